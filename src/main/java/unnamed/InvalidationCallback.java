/*
 * Function1 callback bound to an ObservedNode, with kind choosing the behaviour. Kind 0 counts a
 * true argument as a change and asks for an invalidation only while none is pending. Any other
 * kind sets bit 0x10 in stateFlags and notifies the node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InvalidationCallback implements Function1 {
    public final byte kind;
    public final ObservedNode node;

    public InvalidationCallback(ObservedNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object o) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ObservedNode node = this.node;

        switch (b) {
            case 0:
                if (((Boolean) o).booleanValue()) {
                    node.changeCount += 1L;
                }
                // invalidationPending merges repeated calls: invalidateIfAttached runs only on the
                // first call while the flag stays set.
                if (!node.invalidationPending) {
                    node.invalidationPending = true;
                    UiUtils.invalidateIfAttached(node);
                }
                return unit;
            default:
                // getClass() serves as a null check: a null argument throws NullPointerException.
                o.getClass();
                node.stateFlags = 0x10 | node.stateFlags;
                node.onStateChanged();
                return unit;
        }
    }
}
