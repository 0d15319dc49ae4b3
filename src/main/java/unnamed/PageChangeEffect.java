// LaunchedEffect(pagerState, tabs, pageSync) of the home screen: the saved tab (and, with page sync, the navigation
// state's destination) follows the page the pager shows.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PageChangeEffect implements g81 {
    public final Object pagerState;
    public final boolean pageSync;
    public final List tabs;
    public final HeaderStore headerStore;
    public final StateCell savedTab;

    public PageChangeEffect(Object pagerState, boolean pageSync, List tabs, HeaderStore headerStore, StateCell savedTab,
            Continuation completion) {
        this.pagerState = pagerState;
        this.pageSync = pageSync;
        this.tabs = tabs;
        this.headerStore = headerStore;
        this.savedTab = savedTab;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.pageChange(pagerState, pageSync, tabs, headerStore, savedTab, (Continuation) continuation);
    }
}
