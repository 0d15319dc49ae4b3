// Pull-to-refresh action of the ColorOS update card (kind 0): a forced check of the account's subscriptions and
// the selected model's versions loaded again (the device catalog when no model is selected).
package unnamed;

public final class DeviceSelectLambda implements s71 {
    public final UpdateViewModel viewModel;
    public final byte kind;

    public DeviceSelectLambda(UpdateViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object l(Object ignored) {
        viewModel.checkSubscription(true);
        DeviceInfo model = viewModel.getSelectedModel().getValue();
        if (model != null) {
            viewModel.selectModel(model);
        } else {
            AppState.createViewModel().refreshDevices();
        }
        return kotlin.Unit.INSTANCE;
    }
}
