// Click of a ColorOS package row's "点击下载增量包" (kind 0) / "点击下载全量包" (kind 1) in the update panel
// (PackageInfoPanel): the view model's download of that package of the version (UpdateViewModel.download /
// downloadIncremental, which checks the account's download permission first). The long click copies the link
// (DownloadAction).
package unnamed;

import kotlin.Unit;

public final class PackageDownloadAction implements QueryFactory {
    public final PackageInfo packageInfo;
    public final DeviceInfo device;
    public final UpdateViewModel viewModel;
    public final VersionInfo2 version;
    public final byte kind;

    public PackageDownloadAction(PackageInfo packageInfo, DeviceInfo device, UpdateViewModel viewModel,
            VersionInfo2 version, byte kind) {
        this.packageInfo = packageInfo;
        this.device = device;
        this.viewModel = viewModel;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public Object get() {
        boolean incremental = kind == 0;
        // The package is requested under its OTA version (the "bp" of api://coloros/download/...): the record's id
        // of that package, else the version's own; for the full package, else the panel's package id.
        String bp = version == null ? "" : incremental ? version.incrementalPackageOtaVersion : version.fullPackageOtaVersion;
        if (bp.isEmpty() && version != null) {
            bp = version.otaVersion;
        }
        if (bp.isEmpty() && !incremental && packageInfo != null) {
            bp = packageInfo.id;
        }
        // The file is named after the device, the OTA version and the package's MD5 (ZipUpdateTask's rule).
        String md5 = version == null ? "" : incremental ? version.incrementalPackageMd5 : version.fullPackageMd5;
        String product = ZipUpdateTask.fileName(device == null ? "" : device.name, bp, incremental, md5);
        if (incremental) {
            viewModel.downloadIncremental(device, bp, product, "");
        } else {
            viewModel.download(device, bp, product, "");
        }
        return Unit.INSTANCE;
    }
}
