// Restart lambda of UpdateUiKt2.FirmwareSection (the Flyme firmware card).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Keeps the arguments of one FirmwareSection call so that the section can be composed again with
 * the same values.
 */
public final class FirmwareScope implements g81 {
    public final boolean expanded;
    public final s71 onExpandedChange;
    public final DeviceInfo deviceInfo;
    public final String partitionName;
    public final String partitionVersion;
    public final FirmwareViewModel viewModel;
    public final boolean enabled;
    public final QueryFactory onLoad;
    public final int changed;

    public FirmwareScope(boolean expanded, s71 onExpandedChange, DeviceInfo deviceInfo, String partitionName, String partitionVersion, FirmwareViewModel viewModel, boolean enabled, QueryFactory onLoad, int changed) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.deviceInfo = deviceInfo;
        this.partitionName = partitionName;
        this.partitionVersion = partitionVersion;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onLoad = onLoad;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved flags before updateChangedFlags, the pattern Compose
        // restart lambdas use. The other arguments are passed on as saved, and the lambda's second
        // parameter is not read.
        UpdateUiKt2.FirmwareSection(expanded, onExpandedChange, deviceInfo, partitionName, partitionVersion, viewModel, enabled, onLoad, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
