// Compose UI stand-in: a modifier element that hands the node's pointer events to a callback (the stand-in
// delivers no pointer events, so the callback is only kept).
package unnamed;

import kotlin.jvm.functions.Function1;

public class PointerCallbackNode implements Modifier.Element {
    public final Function1 block;

    public PointerCallbackNode(Function1 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerCallbackNode && ((PointerCallbackNode) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
