// Follow-up of a sent verification code (kinds 0, 1, 2 …): the dialog moves to its code step (state true) and its
// loading indicator ends.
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
        if (state != null) {
            state.setValue(Boolean.TRUE);
        }
        if (loading != null) {
            loading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
