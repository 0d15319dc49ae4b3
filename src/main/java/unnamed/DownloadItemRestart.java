// Restart lambda of UpdateUiKt.showColorOsVersion (kind 0).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadItemRestart implements Function2 {
    public final DeviceModel device;
    public final String versionName;
    public final String otaVersion;
    public final UpdateViewModel viewModel;
    public final int changed;
    public final byte kind;

    public DownloadItemRestart(DeviceModel device, String versionName, String otaVersion, UpdateViewModel viewModel,
            int changed, byte kind) {
        this.device = device;
        this.versionName = versionName;
        this.otaVersion = otaVersion;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UpdateUiKt.showColorOsVersion(device, versionName, otaVersion, viewModel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
