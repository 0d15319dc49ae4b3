// End of the about card's update check (kind 4): its dialog flag and the checking flag are cleared.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PermissionDismissLambda implements Function1 {
    public final StateCell dialogVisible;
    public final StateCell requested;
    public final byte kind;

    public PermissionDismissLambda(StateCell dialogVisible, StateCell requested, byte kind) {
        this.dialogVisible = dialogVisible;
        this.requested = requested;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        dialogVisible.setValue(Boolean.FALSE);
        requested.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
