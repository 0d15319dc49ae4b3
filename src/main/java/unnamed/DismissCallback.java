// Dismiss of the device list's subscribe-all (kind 12) and unsubscribe-all (kind 11) confirmations.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final StateCell dialogVisible;
    public final byte kind;

    public DismissCallback(StateCell dialogVisible, byte kind) {
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
