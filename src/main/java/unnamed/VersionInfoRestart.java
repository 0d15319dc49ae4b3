// Restart lambda of UpdateUiKt.ShowVersionInfo ("查看版本信息").
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Keeps the arguments of one ShowVersionInfo call so the composable can run again. i() repeats
 * UpdateUiKt.ShowVersionInfo with these same values and the composer it is given.
 */
public final class VersionInfoRestart implements g81 {
    public final boolean enabled;
    public final String versionName;
    public final String otaVersion;
    public final String buildTag;
    public final String buildDate;
    public final String buildType;
    public final String buildRegion;
    public final String systemVersion;
    /**
     * The change flags of the first call. i ORs in bit 0 (changed | 1), which Compose reads as a
     * forced recomposition, before updateChangedFlags recomputes them.
     */
    public final int changed;

    public VersionInfoRestart(boolean enabled, String versionName, String otaVersion, String buildTag, String buildDate,
            String buildType, String buildRegion, String systemVersion, int changed) {
        this.enabled = enabled;
        this.versionName = versionName;
        this.otaVersion = otaVersion;
        this.buildTag = buildTag;
        this.buildDate = buildDate;
        this.buildType = buildType;
        this.buildRegion = buildRegion;
        this.systemVersion = systemVersion;
        this.changed = changed;
    }

    /**
     * The second argument is ignored, and the result is always Unit.
     */
    @Override
    public Object i(Object composer, Object ignored) {
        UpdateUiKt.ShowVersionInfo(enabled, versionName, otaVersion, buildTag, buildDate, buildType, buildRegion,
                systemVersion, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
