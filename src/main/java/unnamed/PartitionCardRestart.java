// Restart lambda of UpdateUiKt.ShowPartitionCard.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one ShowPartitionCard call, so that invoking it runs that call again
 * with identical inputs.
 */
public final class PartitionCardRestart implements Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onToggle;
    public final DeviceModel device;
    public final String versionName;
    public final String otaVersion;
    public final UpdateViewModel viewModel;
    public final boolean secondaryEnabled;
    public final Function1 onExpandChanged;
    /**
     * The caller's change-flag bits, kept for the rerun.
     */
    public final int changed;

    public PartitionCardRestart(boolean enabled, boolean expanded, Function0 onToggle, DeviceModel device,
            String versionName, String otaVersion, UpdateViewModel viewModel, boolean secondaryEnabled,
            Function1 onExpandChanged, int changed) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.device = device;
        this.versionName = versionName;
        this.otaVersion = otaVersion;
        this.viewModel = viewModel;
        this.secondaryEnabled = secondaryEnabled;
        this.onExpandChanged = onExpandChanged;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is unused and the composer comes from the first; changed | 1 sets
        // bit 0 before updateChangedFlags adjusts the bits for the rerun.
        UpdateUiKt.ShowPartitionCard(enabled, expanded, onToggle, device, versionName, otaVersion, viewModel,
                secondaryEnabled, onExpandChanged, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Function2 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
