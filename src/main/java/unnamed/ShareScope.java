// Restart lambda of UpdateUiKt2.openLinkShare (kind 0).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores one call's arguments so the link-share composable can be rerun with the same device,
 * version strings and view model when its scope restarts.
 */
public final class ShareScope implements Function2 {
    public final DeviceInfo device;
    public final String displayVersion;
    public final String versionId;
    public final FirmwareViewModel viewModel;
    /**
     * Change flags from the original call, reused unchanged on every rerun.
     */
    public final int changed;
    public final byte kind;

    public ShareScope(DeviceInfo device, String displayVersion, String versionId, FirmwareViewModel viewModel,
            int changed, byte kind) {
        this.device = device;
        this.displayVersion = displayVersion;
        this.versionId = versionId;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first argument is cast and used as the composer; changed 0 becomes 1 after the
        // bit-0 OR.
        UpdateUiKt2.openLinkShare(device, displayVersion, versionId, viewModel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
