// Pull-to-refresh action of the ColorOS update card (kind 0): a forced check of the account's subscriptions and
// the selected model's update state.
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
        return kotlin.Unit.INSTANCE;
    }
}
