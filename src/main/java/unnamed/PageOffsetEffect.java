// LaunchedEffect(pagerState) of the home screen (kind 7): the indicator follows the pager's scroll position. The
// body is CoroutineTask2.collectSnapshots.
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.Continuation;

public final class PageOffsetEffect implements g81 {
    public final Object pagerState;
    public final StateCell settling;
    public final Animatable indicatorOffset;
    public final StateCell railDragging;
    public final byte kind;

    public PageOffsetEffect(Object pagerState, StateCell settling, Animatable indicatorOffset, StateCell railDragging,
            Continuation completion, byte kind) {
        this.pagerState = pagerState;
        this.settling = settling;
        this.indicatorOffset = indicatorOffset;
        this.railDragging = railDragging;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return new CoroutineTask2().collectSnapshots((PagerState) pagerState, settling, indicatorOffset, railDragging,
                (Continuation) continuation);
    }
}
