// Handlers of the chip row: kind 1 ends a drag (the dragged chip is dropped, its offset cleared, the shown order kept
// as the committed one); kind 2 records a chip's position when it is placed (no-op in the stand-in layout).
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipActionLambda implements Function1 {
    public final byte kind;
    public final MutableState draggedKey;
    public final MutableState committedOrder;
    public final MutableState order;
    public final FloatValueHolder dragOffset;

    /** Kind 1: onDragEnd. */
    public ChipActionLambda(Object scope, MutableState draggedKey, MutableState committedOrder, MutableState order,
            Object store, Object tab, FloatValueHolder dragOffset, byte kind) {
        this.kind = kind;
        this.draggedKey = draggedKey;
        this.committedOrder = committedOrder;
        this.order = order;
        this.dragOffset = dragOffset;
    }

    /** Kind 2: onPositioned of one chip. */
    public ChipActionLambda(java.util.Map chipCoordinates, String key, MutableState draggedKey, MutableState container,
            FloatValueHolder pointerPosition, FloatValueHolder scrollOffset, FloatValueHolder dragOffset, byte kind) {
        this.kind = kind;
        this.draggedKey = draggedKey;
        this.committedOrder = null;
        this.order = null;
        this.dragOffset = dragOffset;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 1) {
            draggedKey.setValue(null);
            dragOffset.setFloatValue(0.0F);
            committedOrder.setValue(order.getValue());
        }
        return Unit.INSTANCE;
    }
}
