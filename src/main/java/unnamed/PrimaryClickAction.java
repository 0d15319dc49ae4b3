// Long click of a Flyme package row's "点击下载增量包" (kind 0) / "点击下载全量包" (kind 1) (the link action the row
// passes before its download, as the ColorOS rows pass PackageExportTask): copies that package's link
// (UpdateUiKt2.copyLinkToClipboard, past the link-copy permission). The click downloads (ZipUpdateTask).
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PrimaryClickAction implements QueryFactory {
    public final byte kind;
    public final boolean enabled;
    public final Context context;
    public final String versionId;
    public final CoroutineScope scope;
    public final Object presenter;
    public final Object device;

    public PrimaryClickAction(boolean enabled, Context context, String versionId, CoroutineScope scope,
            Object presenter, Object device, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.context = context;
        this.versionId = versionId;
        this.scope = scope;
        this.presenter = presenter;
        this.device = device;
    }

    @Override
    public Object get() {
        if (!(presenter instanceof FirmwareViewModel) || !(device instanceof DeviceModel)) {
            return Unit.INSTANCE;
        }
        DeviceModel model = (DeviceModel) device;
        DeviceInfo info = model instanceof DeviceInfo ? (DeviceInfo) model
                : new DeviceInfo(model.id, model.name, model.code, model.deviceName);
        UpdateUiKt2.copyLinkToClipboard(enabled, context, versionId == null ? "" : versionId, scope,
                (FirmwareViewModel) presenter, info, kind == 0 ? "incremental" : "full", kind == 0 ? "增量包" : "全量包");
        return Unit.INSTANCE;
    }
}
