// The Flyme home screen's load of the selected device's firmware versions (kind 2), launched in the view model's
// scope once the device query is known: FirmwareViewModel.fetchVersions.
package unnamed;

import kotlin.coroutines.Continuation;

public final class FirmwareLoadCoroutine implements g81 {
    public final byte kind;
    public final FirmwareViewModel viewModel;

    public FirmwareLoadCoroutine(FirmwareViewModel viewModel, Object continuation, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return viewModel.fetchVersions((Continuation) continuation);
    }
}
