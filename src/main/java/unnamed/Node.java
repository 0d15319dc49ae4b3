// A node a selector tests (accepts / rejects).
package unnamed;

public interface Node {
}
