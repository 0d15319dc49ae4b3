// Auto-scroll tick of the chip row (ComposeUtils.renderChipGroup): while a chip is dragged near an edge, each tick
// re-places the dragged chip with ComposeUtils.placeTab (same captures, same order).
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the same eight values as ChipLayoutLambda's drag handler, in placeTab's parameter order.
 * Unlike that handler, it neither checks draggedKey nor moves pointerPosition, so placeTab reads
 * the holders exactly as they stand at the tick.
 */
public final class ChipMeasureLambda implements Function0 {
    public final MutableState draggedKey;
    public final MutableState container;
    public final MutableState order;
    public final FloatValueHolder pointerPosition;
    public final FloatValueHolder scrollOffset;
    public final FloatValueHolder dragOffset;
    /**
     * Kept as Object and cast to android.view.View only inside invoke. A capture that is not a
     * View therefore fails on the first tick, not at construction.
     */
    public final Object view;
    public final java.util.Map chipCoordinates;

    public ChipMeasureLambda(MutableState draggedKey, MutableState container, MutableState order,
            FloatValueHolder pointerPosition, FloatValueHolder scrollOffset, FloatValueHolder dragOffset, Object view,
            java.util.Map chipCoordinates) {
        this.draggedKey = draggedKey;
        this.container = container;
        this.order = order;
        this.pointerPosition = pointerPosition;
        this.scrollOffset = scrollOffset;
        this.dragOffset = dragOffset;
        this.view = view;
        this.chipCoordinates = chipCoordinates;
    }

    @Override
    public Object invoke() {
        // Runs again on each tick, with no guard here.
        ComposeUtils.placeTab(draggedKey, container, order, pointerPosition, scrollOffset, dragOffset,
                (android.view.View) view, chipCoordinates);
        return Unit.INSTANCE;
    }
}
