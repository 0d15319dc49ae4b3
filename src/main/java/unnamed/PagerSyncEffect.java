// LaunchedEffect(tab count) of the home screen (kind 27): keeps the pager's page inside the visible tabs.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PagerSyncEffect implements g81 {
    public final List tabs;
    public final Object pagerState;
    public final byte kind;

    public PagerSyncEffect(List tabs, Object pagerState, Continuation completion, byte kind) {
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.pagerSync(tabs, pagerState, (Continuation) continuation);
    }
}
