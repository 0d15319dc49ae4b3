// The element of drawWithContent {block}: the block that draws around the content (kept on the node; the stand-in UI draws nothing).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawHandlerNode implements Modifier.Element {
    public final Function1 block;

    public DrawHandlerNode(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawHandlerNode && ((DrawHandlerNode) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
