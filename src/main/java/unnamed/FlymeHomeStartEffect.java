// The Flyme home's start effect (UpdateUiKt2.UpdateContent, LaunchedEffect(Unit)): makes sure the Flyme device
// catalog is loaded when the home screen enters the composition (FirmwareViewModel.flymeDevice).
package unnamed;

import kotlin.Unit;

public final class FlymeHomeStartEffect implements g81 {
    public final byte kind;
    public final FirmwareViewModel viewModel;

    public FlymeHomeStartEffect(FirmwareViewModel viewModel, Object continuation, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        viewModel.flymeDevice();
        return Unit.INSTANCE;
    }
}
