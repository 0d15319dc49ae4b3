// The settings screen's pull-to-refresh trigger (kind 6): records the start time, clears the last message, ends
// the first-load phase and runs the screen's refresh.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RefreshTriggerLambda implements s71 {
    public final Function0 onRefresh;
    public final StateCell startTime;
    public final StateCell message;
    public final StateCell firstLoad;
    public final byte kind;

    public RefreshTriggerLambda(Function0 onRefresh, StateCell startTime, StateCell message, StateCell firstLoad,
            byte kind) {
        this.onRefresh = onRefresh;
        this.startTime = startTime;
        this.message = message;
        this.firstLoad = firstLoad;
        this.kind = kind;
    }

    @Override
    public Object l(Object ignored) {
        startTime.setValue(System.currentTimeMillis());
        message.setValue(null);
        firstLoad.setValue(Boolean.FALSE);
        onRefresh.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
