package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pull-to-refresh callback: unless a refresh is already running (the caller's flag or the
 * local pending flag), marks the refresh pending and calls onRefresh.
 */
public final class RefreshCallback implements Function1 {
    public final Object onRefresh;
    public final StateCell pending;
    public final boolean refreshing;

    public RefreshCallback(byte kind, Object onRefresh, StateCell pending, boolean refreshing) {
        this.onRefresh = onRefresh;
        this.pending = pending;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke(Object unused) {
        if (!refreshing && !(Boolean) pending.getValue()) {
            pending.setValue(Boolean.TRUE);
            if (onRefresh instanceof Function1) {
                ((Function1) onRefresh).invoke(Unit.INSTANCE);
            } else if (onRefresh instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) onRefresh).invoke();
            } else if (onRefresh instanceof QueryFactory) {
                ((QueryFactory) onRefresh).get();
            }
        }
        return Unit.INSTANCE;
    }
}
