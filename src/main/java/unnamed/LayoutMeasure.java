/*
 * Adapts a Compose PagerState to ParagraphProvider, reading viewport size, scroll offset, page
 * range and page size from the pager and scrolling by page. Each getter calls layoutInfo() afresh,
 * so results follow the pager's latest layout, and reverseLayout only flips the order of the page
 * range.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LayoutMeasure implements ParagraphProvider {
    public final PagerState scrollState;
    public final boolean reverseLayout;

    public LayoutMeasure(PagerState state, boolean reverse) {
        scrollState = state;
        reverseLayout = reverse;
    }

    // 视口尺寸按方向打包在一个 long 中：纵向取低 32 位，横向取高 32 位
    @Override
    public final int getLineCount() {
        return (int) (scrollState.layoutInfo().orientation == Orientation.Vertical
                ? scrollState.layoutInfo().viewportSize() & 0xFFFFFFFFL
                : scrollState.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float getCurrentOffset() {
        return StateFactory.offsetOf(scrollState);
    }

    @Override
    public final SpanPair getLayoutInput() {
        // Reversed gives (pageCount, 1), otherwise (1, pageCount); for example 5 pages reversed
        // yields (5, 1).
        return reverseLayout ? new SpanPair(scrollState.pageCount(), 1) : new SpanPair(1, scrollState.pageCount());
    }

    @Override
    public final int getMaxLines() {
        // Visible span as endOffset minus startOffset; for example start 0 and end 1200 gives
        // 1200.
        return -scrollState.layoutInfo().startOffset + scrollState.layoutInfo().endOffset;
    }

    @Override
    public final Object measure(int viewportIndex, Continuation continuation) {
        Object obj = Pagers.scrollToPage(scrollState, viewportIndex, continuation);
        // The suspension marker is passed back unchanged so the calling coroutine suspends; a
        // scroll that finishes at once reports Unit instead.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final float getWidth() {
        return LayoutMath.itemSize(scrollState.layoutInfo(), scrollState.pageCount());
    }
}
