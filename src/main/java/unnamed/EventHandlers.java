// Box placement (placeInBox) under the compiled code's name: a box child is placed at the box alignment. The
// stand-in UI measures and places nothing, so there is no position to set.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class EventHandlers {
    private EventHandlers() {
    }

    /** placeInBox(placementScope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment). */
    public static void e(PlacedDrawable scope, Object placeable, Object measurable, LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, LongBinaryMapper alignment) {
        // Nothing is placed in the stand-in (no layout pass runs).
    }
}
