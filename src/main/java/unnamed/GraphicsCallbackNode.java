// The element of drawWithCache {block}: the block that builds the cached drawing (kept on the node; the stand-in UI draws nothing).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GraphicsCallbackNode implements Modifier.Element {
    public final Function1 block;

    public GraphicsCallbackNode(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsCallbackNode && ((GraphicsCallbackNode) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
