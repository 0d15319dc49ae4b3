// LaunchedEffect(key, pending) of a pull-to-refresh holder (kind 1): a pending refresh flag is cleared after a
// second.
package unnamed;

import kotlin.coroutines.Continuation;

public final class RefreshResetEffect implements g81 {
    public final StateCell pending;
    public final byte kind;

    public RefreshResetEffect(StateCell pending, Continuation completion, byte kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.refreshReset(pending, (Continuation) continuation);
    }
}
