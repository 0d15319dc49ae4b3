// Compose foundation stand-in: a pager's default nested-scroll connection (consumes cross-page scroll while the
// pager is between pages; the stand-in delivers no scroll, so nothing is consumed).
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDragHandler implements DragHandler {
    public final PagerState pages;
    public final LayoutDirection layoutDirection;

    public DefaultDragHandler(PagerState pages, LayoutDirection layoutDirection) {
        this.pages = pages;
        this.layoutDirection = layoutDirection;
    }
}
