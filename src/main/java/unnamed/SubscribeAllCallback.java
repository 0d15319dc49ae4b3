package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm button of the subscribe-all (kind 1) or unsubscribe-all (kind 0) dialog: closes it and acts. */
public final class SubscribeAllCallback implements Function0 {
    public final DeviceListViewModel viewModel;
    public final StateCell dialogState;
    public final byte kind;

    public SubscribeAllCallback(DeviceListViewModel viewModel, StateCell dialogState, byte kind) {
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        dialogState.setValue(Boolean.FALSE);
        if (kind == 1) {
            viewModel.subscribeAll();
        } else {
            viewModel.unsubscribeAll();
        }
        return Unit.INSTANCE;
    }
}
