// LaunchedEffect(pageSync, tabs) of the home screen: shows the saved tab, then (with page sync) follows the
// navigation state's destination.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Launched-effect block whose whole body is AppUiEffects.selectedTab, which receives every
 * captured value.
 */
public final class SelectedTabEffect implements g81 {
    public final boolean pageSync;
    public final List tabs;
    public final HeaderStore headerStore;
    public final Object pagerState;
    public final Animatable indicatorOffset;
    public final StateCell savedTab;

    /**
     * The completion argument is not stored; the body runs with the continuation passed to i.
     */
    public SelectedTabEffect(boolean pageSync, List tabs, HeaderStore headerStore, Object pagerState,
            Animatable indicatorOffset, StateCell savedTab, Continuation completion) {
        this.pageSync = pageSync;
        this.tabs = tabs;
        this.headerStore = headerStore;
        this.pagerState = pagerState;
        this.indicatorOffset = indicatorOffset;
        this.savedTab = savedTab;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        // The scope is unused, and selectedTab's result is returned unchanged.
        return AppUiEffects.selectedTab(pageSync, tabs, headerStore, pagerState, indicatorOffset, savedTab,
                (Continuation) continuation);
    }
}
