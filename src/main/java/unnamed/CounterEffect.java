// LaunchedEffect(counter) of the download screen: a request from the brand controller's counter (a positive value)
// is kept as the pending request, which opens the download settings.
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
        if (counter instanceof Number && ((Number) counter).intValue() > 0) {
            UiKit.setState(pendingRequest, counter);
            UiKit.setState(showSettings, Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
