// LaunchedEffect(counter) of the download screen: the brand controller's counter is the downloads tab to show (0 the
// tasks, 1 the history; MainActivity.handleIntent sets it for a notification), so the screen's pager goes to it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CounterEffect implements g81 {
    public final Object pagerState;
    public final Object controller;
    public final Object counterState;
    public final Object pendingRequest;
    public final Object showSettings;

    public CounterEffect(Object pagerState, Object controller, Object counterState, Object pendingRequest,
            Object showSettings, Continuation completion) {
        this.pagerState = pagerState;
        this.controller = controller;
        this.counterState = counterState;
        this.pendingRequest = pendingRequest;
        this.showSettings = showSettings;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        Object counter = UiKit.stateValue(counterState);
        if (counter instanceof Number && pagerState instanceof androidx.compose.foundation.pager.PagerState) {
            return AppPager.scrollTo(pagerState, ((Number) counter).intValue(), (Continuation) continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
