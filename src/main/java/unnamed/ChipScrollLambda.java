// Effect of the chip row while a chip is dragged (auto-scroll at the row's edges); the stand-in layout does not
// scroll the row, so the effect only completes.
package unnamed;

import kotlin.Unit;

public final class ChipScrollLambda implements g81 {
    public final Object draggedKey;

    public ChipScrollLambda(float edgeSize, Object scroll, float maxScroll, Object draggedKey, Object container,
            Object pointerPosition, Object onScrollTick, Object continuation) {
        this.draggedKey = draggedKey;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
