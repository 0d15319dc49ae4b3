// Click of a Flyme full-package download row (UpdateUiKt2.openLinkShare, kind 0): the view model opens the download
// of the full package of versionId for the device (through ZipUpdateTask, which names the file).
package unnamed;

import kotlin.coroutines.Continuation;

public final class OpenShareScope implements s71 {
    public final FirmwareViewModel viewModel;
    public final DeviceInfo device;
    public final String versionId;
    public final byte kind;

    public OpenShareScope(FirmwareViewModel viewModel, DeviceInfo device, String versionId, Continuation completion,
            byte kind) {
        this.viewModel = viewModel;
        this.device = device;
        this.versionId = versionId;
        this.kind = kind;
    }

    @Override
    public Object l(Object ignored) {
        return new ZipUpdateTask(versionId, null, device, versionId, viewModel, new StateCell(""), (byte) 1).get();
    }
}
