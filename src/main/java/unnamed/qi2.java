// Compose runtime stand-in: the error context a change-list operation adds its trace to.
package unnamed;

public interface qi2 {
}
