// Restart lambda of UpdateUiKt2.VersionDetails (kind 4).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Reruns UpdateUiKt2.VersionDetails with the four stored strings and the composer that i()
 * receives.
 */
public final class VersionInfoScope implements g81 {
    public final String version;
    public final String maskId;
    public final String channel;
    public final String releaseTime;
    public final int changed;
    public final byte kind;

    public VersionInfoScope(String version, String maskId, String channel, String releaseTime, int changed, byte kind) {
        this.version = version;
        this.maskId = maskId;
        this.channel = channel;
        this.releaseTime = releaseTime;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // As in VersionInfoRestart, bit 0 is set (changed | 1) before updateChangedFlags, so the
        // rerun is forced.
        UpdateUiKt2.VersionDetails(version, maskId, channel, releaseTime, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
