// LaunchedEffect(autoCheck) of the settings screen (kind 0): while automatic update checks are off, the platform
// dialog that belongs to them is not left open.
package unnamed;

import kotlin.coroutines.Continuation;

public final class AutoCheckEffect implements g81 {
    public final SettingsViewModel viewModel;
    public final StateCell autoCheck;
    public final StateCell platformDialog;
    public final byte kind;

    public AutoCheckEffect(SettingsViewModel viewModel, StateCell autoCheck, StateCell platformDialog,
            Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.autoCheck = autoCheck;
        this.platformDialog = platformDialog;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (!Boolean.TRUE.equals(autoCheck.getValue())) {
            platformDialog.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
