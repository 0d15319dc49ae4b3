// Compose runtime stand-in: an Applier as the copied slot operations use it (run a block on the current node,
// descend into a node).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeApplier extends ApplierTarget {
    Object getCurrent();

    default void applyBlock(Function2 block, Object value) {
        block.invoke(getCurrent(), value);
    }

    default void descend(Object node) {
        down(node);
    }
}
