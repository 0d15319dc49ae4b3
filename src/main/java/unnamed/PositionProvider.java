// Where a popup goes (PopupPositionProvider): from the anchor's bounds, the window size, the layout direction and
// the popup's size to the popup's position (packed IntOffset).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PositionProvider {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize);

    /** A provider that puts the popup at the anchor's top-left corner; it keeps its source (an offset callback). */
    final class AtAnchor implements PositionProvider {
        public final Object source;

        public AtAnchor(Object source) {
            this.source = source;
        }

        @Override
        public long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection,
                long contentSize) {
            return anchorBounds.topLeft();
        }
    }
}
