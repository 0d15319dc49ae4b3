// Restart lambda of UpdateUiKt2.UpdateInfoCard (the Flyme update info card).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UpdateInfoScope implements g81 {
    public final boolean expanded;
    public final s71 onExpandedChange;
    public final boolean enabled;
    public final QueryFactory onLoad;
    public final FirmwareViewModel viewModel;
    public final DeviceInfo device;
    public final String maskId;
    public final String linkType;
    public final String releaseTime;
    public final String versionName;
    public final String fileName;
    public final VersionInfo version;
    public final VersionInfo otherVersion;
    public final boolean canCopyLink;
    public final int changed;

    public UpdateInfoScope(boolean expanded, s71 onExpandedChange, boolean enabled, QueryFactory onLoad, FirmwareViewModel viewModel, DeviceInfo device, String maskId, String linkType, String releaseTime, String versionName, String fileName, VersionInfo version, VersionInfo otherVersion, boolean canCopyLink, int changed) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.enabled = enabled;
        this.onLoad = onLoad;
        this.viewModel = viewModel;
        this.device = device;
        this.maskId = maskId;
        this.linkType = linkType;
        this.releaseTime = releaseTime;
        this.versionName = versionName;
        this.fileName = fileName;
        this.version = version;
        this.otherVersion = otherVersion;
        this.canCopyLink = canCopyLink;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        UpdateUiKt2.UpdateInfoCard(expanded, onExpandedChange, enabled, onLoad, viewModel, device, maskId, linkType, releaseTime, versionName, fileName, version, otherVersion, canCopyLink, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
