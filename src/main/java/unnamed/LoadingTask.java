// Follow-up of a sent verification code (kinds 1, 3, 5 …): the dialog's code field is focused.
package unnamed;

import kotlin.Unit;

public final class LoadingTask implements g81 {
    public final byte kind;
    public final LoadingState target;

    public LoadingTask(LoadingState target, Object continuation, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (target instanceof DialogHost) {
            ((DialogHost) target).requestFocus();
        }
        return Unit.INSTANCE;
    }
}
