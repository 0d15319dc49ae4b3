// Click of a Flyme package row's "点击下载增量包" (kind 0) / "点击下载全量包" (kind 1) (the row's download, as the
// ColorOS rows' ZipUpdateTask): the Flyme view model downloads that package (its download-permission check first).
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class SecondaryClickAction implements QueryFactory {
    public final byte kind;
    public final String packageId;
    public final Object version;
    public final Object device;
    public final String packageTag;
    public final Object presenter;
    public final State md5;

    public SecondaryClickAction(String packageId, Object version, Object device, String packageTag, Object presenter,
            State md5, byte kind) {
        this.kind = kind;
        this.packageId = packageId;
        this.version = version;
        this.device = device;
        this.packageTag = packageTag;
        this.presenter = presenter;
        this.md5 = md5;
    }

    @Override
    public Object get() {
        if (!(presenter instanceof FirmwareViewModel) || !(device instanceof DeviceModel)) {
            return Unit.INSTANCE;
        }
        FirmwareViewModel viewModel = (FirmwareViewModel) presenter;
        String id = packageId == null ? "" : packageId;
        if (kind == 0) {
            viewModel.downloadIncremental((DeviceModel) device, id, "", null, null);
        } else {
            viewModel.downloadFull((DeviceModel) device, id, "", null, null);
        }
        return Unit.INSTANCE;
    }
}
