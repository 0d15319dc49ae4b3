// Long click of a Flyme package panel's link (kind 0 incremental, kind 1 full): the package's size and MD5 are
// copied to the clipboard (as the package rows' long clicks do, SecondaryClickAction).
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quavolin.fusionupdater.FusionUpdaterApp;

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
        Context context = FusionUpdaterApp.instance;
        if (context == null || pack == null) {
            return Unit.INSTANCE;
        }
        boolean incremental = kind == 0;
        String size = incremental ? pack.incrementalSize : pack.fullSize;
        String md5 = incremental ? pack.incrementalMd5 : pack.fullMd5;
        String text = (size == null ? "" : size) + (md5 == null || md5.isEmpty() ? "" : "\nMD5: " + md5);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(incremental ? "增量包" : "全量包", text));
        }
        return Unit.INSTANCE;
    }
}
