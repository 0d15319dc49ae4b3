// Click of a ColorOS full-package download row (UpdateUiKt.showColorOsVersion, kind 0): the view model opens the
// download of the full package of otaVersion for the device, named after the device and otaVersion (ZipUpdateTask's
// rule).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadClickLambda implements Function0 {
    public final UpdateViewModel viewModel;
    public final DeviceModel device;
    public final String otaVersion;
    public final byte kind;

    public DownloadClickLambda(UpdateViewModel viewModel, DeviceModel device, String otaVersion, Object unused, byte kind) {
        this.viewModel = viewModel;
        this.device = device;
        this.otaVersion = otaVersion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DeviceInfo model = device instanceof DeviceInfo ? (DeviceInfo) device
                : new DeviceInfo(device.id, device.name, device.code, device.deviceName);
        viewModel.download(model, otaVersion, ZipUpdateTask.fileName(device.name, otaVersion, false, ""), "");
        return Unit.INSTANCE;
    }
}
