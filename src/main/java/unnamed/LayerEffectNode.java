// The element of graphicsLayer {block}: the block that sets the layer's properties (kept on the node; the stand-in UI draws nothing).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayerEffectNode implements Modifier.Element {
    public final Function1 block;

    public LayerEffectNode(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerEffectNode && ((LayerEffectNode) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
