// Compose runtime stand-in: Applier, what change-list operations apply node changes to.
package unnamed;

public interface ApplierTarget {
    default void down(Object node) {
    }

    default void up() {
    }
}
