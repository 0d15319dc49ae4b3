// Pull-to-refresh action of the settings screen (kind 3): the app's view model reloads its devices and state.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SettingsRefreshLambda implements Function0 {
    public final SettingsViewModel viewModel;
    public final byte kind;

    public SettingsRefreshLambda(SettingsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((AppViewModel) (Object) viewModel).reload();
        return kotlin.Unit.INSTANCE;
    }
}
