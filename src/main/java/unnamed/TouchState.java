/*
 * Holds pager state: the PagerState, a pressed flag, a target object and three state holders. The
 * holders start from the constructor's arguments.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class TouchState {
    public boolean pressed;
    public Object target;
    public final PagerState pageList;

    public TouchState(int i, float f, PagerState pageList) {
        this.pageList = pageList;
        // velocityTracker and scroller both start from the same int, and flingCalculator starts
        // from the float.
        this.velocityTracker = new IntStateHolder(i);
        this.flingCalculator = new FloatStateHolder(f);
        this.scroller = new IndexState(i);
    }

    public final FloatStateHolder flingCalculator;
    public final IndexState scroller;
    public final IntStateHolder velocityTracker;
}
