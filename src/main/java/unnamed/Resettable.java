// Something with state that can be reset (a link's interaction filter).
package unnamed;

public interface Resettable {
    void reset();
}
