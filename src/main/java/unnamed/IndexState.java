// Compose's LazyLayoutNearestRangeState (a pager's nearest-items range): the range of item indexes around the first
// visible one that stays composed/keyed, moving in windows of 30 with 100 extra items on each side.
package unnamed;

import kotlin.ranges.IntRange;

public final class IndexState {
    public static final int SLIDING_WINDOW_SIZE = 30;
    public static final int EXTRA_ITEM_COUNT = 100;

    private int lastFirstVisibleItem;
    private IntRange value;

    public IndexState(int firstVisibleItem) {
        this.lastFirstVisibleItem = firstVisibleItem;
        this.value = nearestRange(firstVisibleItem);
    }

    private static IntRange nearestRange(int firstVisibleItem) {
        int windowStart = SLIDING_WINDOW_SIZE * (firstVisibleItem / SLIDING_WINDOW_SIZE);
        int start = Math.max(windowStart - EXTRA_ITEM_COUNT, 0);
        int end = windowStart + SLIDING_WINDOW_SIZE + EXTRA_ITEM_COUNT;
        return new IntRange(start, end);
    }

    public IntRange getValue() {
        return value;
    }

    /** Called when the first visible item changes; the range moves only when the window changes. */
    public void update(int firstVisibleItem) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem;
            IntRange range = nearestRange(firstVisibleItem);
            if (!range.equals(value)) {
                value = range;
            }
        }
    }
}
