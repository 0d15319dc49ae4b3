// Dismiss of the settings screen's notification permission dialog (kind 4): the dialog closes.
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
        return kotlin.Unit.INSTANCE;
    }
}
