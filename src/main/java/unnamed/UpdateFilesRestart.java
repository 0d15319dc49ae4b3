// Restart lambda of UpdateUiKt.ShowUpdateFileCard ("查看更新文件").
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpdateFilesRestart implements g81 {
    public final boolean primaryEnabled;
    public final boolean expanded;
    public final Function0 onToggle;
    public final boolean secondaryEnabled;
    public final Function1 onExpandChanged;
    public final UpdateViewModel viewModel;
    public final DeviceModel device;
    public final String releaseType;
    public final String fallbackLink;
    public final String versionName;
    public final String otaVersion;
    public final String systemVersion;
    public final boolean detailed;
    public final int changed;

    public UpdateFilesRestart(boolean primaryEnabled, boolean expanded, Function0 onToggle, boolean secondaryEnabled,
            Function1 onExpandChanged, UpdateViewModel viewModel, DeviceModel device, String releaseType,
            String fallbackLink, String versionName, String otaVersion, String systemVersion, boolean detailed,
            int changed) {
        this.primaryEnabled = primaryEnabled;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.secondaryEnabled = secondaryEnabled;
        this.onExpandChanged = onExpandChanged;
        this.viewModel = viewModel;
        this.device = device;
        this.releaseType = releaseType;
        this.fallbackLink = fallbackLink;
        this.versionName = versionName;
        this.otaVersion = otaVersion;
        this.systemVersion = systemVersion;
        this.detailed = detailed;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        UpdateUiKt.ShowUpdateFileCard(primaryEnabled, expanded, onToggle, secondaryEnabled, onExpandChanged, viewModel,
                device, releaseType, fallbackLink, versionName, otaVersion, systemVersion, detailed, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
