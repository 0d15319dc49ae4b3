// Long click of a ColorOS package row's link (kind 0 incremental, kind 1 full): the package's OTA version and MD5
// are copied to the clipboard (as the Flyme rows do, SecondaryClickAction).
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quavolin.fusionupdater.FusionUpdaterApp;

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
        Context context = FusionUpdaterApp.instance;
        if (context == null || version == null) {
            return Unit.INSTANCE;
        }
        boolean incremental = kind == 0;
        String otaVersion = incremental ? version.incrementalPackageOtaVersion : version.fullPackageOtaVersion;
        if (otaVersion == null || otaVersion.isEmpty()) {
            otaVersion = version.otaVersion;
        }
        String md5 = packageInfo == null ? null : incremental ? packageInfo.incrementalMd5 : packageInfo.fullMd5;
        String text = (otaVersion == null ? "" : otaVersion) + (md5 == null || md5.isEmpty() ? "" : "\nMD5: " + md5);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(incremental ? "增量包" : "全量包", text));
        }
        return Unit.INSTANCE;
    }
}
