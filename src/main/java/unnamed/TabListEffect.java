// LaunchedEffect(tabs) of the home screen: follows the navigation state's page (HeaderStore.channel, e.g. a
// notification's downloads) with the collector PagerTabClickHandler.
package unnamed;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Effect body that builds a fresh collector from the current fields on each run and hands it to
 * AppUiEffects.followPage. It keeps no state of its own between runs.
 */
public final class TabListEffect implements g81 {
    public final HeaderStore headerStore;
    public final List tabs;
    /**
     * Held as Object and cast to PagerState only when the collector is built in i.
     */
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
        // The collector receives the tab list, pager, scope, rail-drag state, indicator animation
        // and spring, so everything a followed page needs is captured here.
        PagerTabClickHandler collector = new PagerTabClickHandler(tabs, (PagerState) pagerState, coroutineScope,
                railDragging, indicatorOffset, spring);
        // The caller's continuation is passed on, so whatever followPage returns, including a
        // suspension marker, is returned as this effect's result.
        return AppUiEffects.followPage(headerStore, collector, (Continuation) continuation);
    }
}
