// Long click of a Flyme package row's link (kind 0 incremental, kind 1 full): the package's version and MD5 are
// copied to the clipboard.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.State;

import com.quavolin.fusionupdater.FusionUpdaterApp;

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
        Context context = FusionUpdaterApp.instance;
        if (context == null) {
            return Unit.INSTANCE;
        }
        Object hash = md5 == null ? null : md5.getValue();
        String text = (packageId == null ? "" : packageId) + (hash == null || hash.toString().length() == 0 ? ""
                : "\nMD5: " + hash);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(packageTag == null ? "" : packageTag, text));
        }
        return Unit.INSTANCE;
    }
}
