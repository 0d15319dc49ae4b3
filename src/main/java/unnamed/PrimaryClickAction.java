// Click of a Flyme package row's "点击下载增量包" (kind 0) / "点击下载全量包" (kind 1): the Flyme view model downloads
// that package of the selected device's version.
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
        FirmwareViewModel viewModel = (FirmwareViewModel) presenter;
        String id = versionId == null ? "" : versionId;
        if (kind == 0) {
            viewModel.downloadIncremental((DeviceModel) device, id, "", null, null);
        } else {
            viewModel.downloadFull((DeviceModel) device, id, "", null, null);
        }
        return Unit.INSTANCE;
    }
}
