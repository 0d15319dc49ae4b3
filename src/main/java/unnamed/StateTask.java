// Follow-up of a sent verification code (ActionResultHandler's kinds 0-5): the two-minute countdown of the
// "获取验证码" button (CodeCountdown). Other uses: the dialog moves to its code step (state true), its loading ends.
package unnamed;

import kotlin.Unit;

public final class StateTask implements g81 {
    public final byte kind;
    public final ValueHolder2 state;
    public final ValueHolder2 loading;

    public StateTask(ValueHolder2 state, ValueHolder2 loading, Object continuation, byte kind) {
        this.kind = kind;
        this.state = state;
        this.loading = loading;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        // ActionResultHandler's kinds 0-5 (the email sheets' "获取验证码"): state is the countdown, loading the
        // flag that holds the button disabled while it runs.
        if (kind >= 0 && kind <= 5 && state != null && loading != null) {
            return CodeCountdown.run(state, loading, (kotlin.coroutines.Continuation) continuation);
        }
        if (state != null) {
            state.setValue(Boolean.TRUE);
        }
        if (loading != null) {
            loading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
