// Drag handlers of the chip row: the drag start (first constructor: the dragged chip's order is committed) and the
// drag itself (second constructor: the drag offset follows the pointer's horizontal movement).
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipLayoutLambda implements Function1 {
    private final boolean start;
    public final MutableState order;
    public final MutableState committedOrder;
    public final MutableState draggedKey;
    public final FloatValueHolder dragOffset;

    /** onDragStart. */
    public ChipLayoutLambda(Object view, MutableState container, MutableState order, java.util.Map chipCoordinates,
            MutableState committedOrder, MutableState draggedKey, FloatValueHolder pointerPosition,
            FloatValueHolder scrollOffset) {
        this.start = true;
        this.order = order;
        this.committedOrder = committedOrder;
        this.draggedKey = draggedKey;
        this.dragOffset = null;
    }

    /** onDrag. */
    public ChipLayoutLambda(MutableState draggedKey, MutableState container, MutableState order,
            FloatValueHolder pointerPosition, FloatValueHolder scrollOffset, FloatValueHolder dragOffset, Object view,
            java.util.Map chipCoordinates) {
        this.start = false;
        this.order = order;
        this.committedOrder = null;
        this.draggedKey = draggedKey;
        this.dragOffset = dragOffset;
    }

    @Override
    public Object invoke(Object position) {
        if (start) {
            committedOrder.setValue(order.getValue());
        } else if (draggedKey.getValue() != null && position instanceof Number) {
            dragOffset.setFloatValue(dragOffset.getFloatValue() + ((Number) position).floatValue());
        }
        return Unit.INSTANCE;
    }
}
