// Click of a Flyme update panel's "点击下载增量包" (kind 0) / "点击下载全量包" (kind 1) (IncrementalPackPanel; its long
// click copies the link, CopyLinkAction): the Flyme view model downloads that package of the version.
package unnamed;

import kotlin.Unit;

public final class OpenLinkShareAction implements QueryFactory {
    public final VersionInfo versionInfo;
    public final DeviceInfo deviceInfo;
    public final PackInfo pack;
    public final FirmwareViewModel viewModel;
    public final byte kind;

    public OpenLinkShareAction(VersionInfo versionInfo, DeviceInfo deviceInfo, PackInfo pack,
            FirmwareViewModel viewModel, byte kind) {
        this.versionInfo = versionInfo;
        this.deviceInfo = deviceInfo;
        this.pack = pack;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (viewModel == null || deviceInfo == null) {
            return Unit.INSTANCE;
        }
        // The row's download, named by ZipUpdateTask after the device, the version key and the package's MD5.
        String id = CopyLinkSupport.INSTANCE.versionKey(versionInfo);
        String md5 = pack == null ? "" : kind == 0 ? pack.incrementalMd5 : pack.fullMd5;
        return new ZipUpdateTask(id, versionInfo, deviceInfo, id, viewModel, new StateCell(md5), kind).get();
    }
}
