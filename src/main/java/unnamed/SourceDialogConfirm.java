// Confirm action of the settings screen's platform dialog (kind 19): the choice is made, the dialog closes.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SourceDialogConfirm implements Function0 {
    public final SettingsViewModel viewModel;
    public final StateCell dialogVisible;
    public final byte kind;

    public SourceDialogConfirm(SettingsViewModel viewModel, StateCell dialogVisible, byte kind) {
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
