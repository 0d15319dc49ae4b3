// Compose foundation stand-in: a pager's SnapLayoutInfoProvider (the pager, its snap callbacks, its snap position).
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public class PageLayoutInfo {
    public final PagerState pages;
    public final CallbackHolder callbacks;
    public final MotionState snapPosition;

    public PageLayoutInfo(PagerState pages, CallbackHolder callbacks, MotionState snapPosition) {
        this.pages = pages;
        this.callbacks = callbacks;
        this.snapPosition = snapPosition;
    }
}
