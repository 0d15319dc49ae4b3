// Drag handlers of the chip row: the drag start (first constructor: the dragged chip's order is committed) and the
// drag itself (second constructor: the pointer moves by the horizontal drag amount, then
// ComposeUtils.placeTab re-places the chip; the constructor takes placeTab's arguments in its order).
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
    public MutableState container;
    public FloatValueHolder pointerPosition;
    public FloatValueHolder scrollOffset;
    public Object view;
    public java.util.Map chipCoordinates;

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
        this.container = container;
        this.pointerPosition = pointerPosition;
        this.scrollOffset = scrollOffset;
        this.view = view;
        this.chipCoordinates = chipCoordinates;
    }

    @Override
    public Object invoke(Object position) {
        if (start) {
            committedOrder.setValue(order.getValue());
        } else if (draggedKey.getValue() != null && position instanceof Number) {
            pointerPosition.setFloatValue(pointerPosition.getFloatValue() + ((Number) position).floatValue());
            ComposeUtils.placeTab(draggedKey, container, order, pointerPosition, scrollOffset, dragOffset,
                    (android.view.View) view, chipCoordinates);
        }
        return Unit.INSTANCE;
    }
}
