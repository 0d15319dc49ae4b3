// LaunchedEffect(message, refreshing, pulling) of the settings screen's refresh state: once a refresh is over (not
// refreshing, not pulled) and left a message, the finished callback runs and the message is consumed.
package unnamed;

import kotlin.coroutines.Continuation;

public final class RefreshSyncEffect implements g81 {
    public final RefreshHolder holder;
    public final boolean pulling;
    public final StateCell message;
    public final StateCell onFinished;

    public RefreshSyncEffect(RefreshHolder holder, boolean pulling, StateCell message, StateCell onFinished,
            Continuation completion) {
        this.holder = holder;
        this.pulling = pulling;
        this.message = message;
        this.onFinished = onFinished;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (!holder.refreshing && !pulling && message.getValue() != null) {
            Lambdas.call0(onFinished.getValue());
            message.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
