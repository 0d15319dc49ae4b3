// Pull-to-refresh action of the settings screen (kind 3): the shown brand's subscriptions are synced with the server.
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
        // The subscriptions of the shown brand's account, synced with the server (the forced refresh of
        // each brand view model). AppViewModel.reload drops the brand view models (FusionUpdaterApp.onTerminate).
        if (AppState.createViewModel().getSelectedBrand().getValue() == Brand.Flyme) {
            ((FirmwareViewModel) (Object) viewModel).getRefreshAction().invoke();
        } else {
            AppState.createUpdateViewModel().refreshSubscription(true, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
