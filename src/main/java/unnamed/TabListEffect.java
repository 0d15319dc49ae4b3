// LaunchedEffect(tabs) of the home screen: when the visible tabs change, the indicator moves to the pager's page.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class TabListEffect implements g81 {
    public final HeaderStore headerStore;
    public final List tabs;
    public final Object pagerState;
    public final CoroutineScope coroutineScope;
    public final StateCell railDragging;
    public final Animatable indicatorOffset;
    public final SpringSpecFactory spring;

    public TabListEffect(HeaderStore headerStore, List tabs, Object pagerState, CoroutineScope coroutineScope,
            StateCell railDragging, Animatable indicatorOffset, SpringSpecFactory spring, Continuation completion) {
        this.headerStore = headerStore;
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.coroutineScope = coroutineScope;
        this.railDragging = railDragging;
        this.indicatorOffset = indicatorOffset;
        this.spring = spring;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.tabList(tabs, pagerState, railDragging, indicatorOffset, spring, (Continuation) continuation);
    }
}
