// Restart lambda of UpdateUiKt.ShowUpdateHighlight ("查看更新亮点").
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds every argument of one ShowUpdateHighlight call so that i can repeat the call with the same
 * values.
 */
public final class HighlightRestart implements g81 {
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onToggle;
    public final DeviceModel device;
    public final String releaseNotes;
    public final String noticeText;
    public final boolean secondaryEnabled;
    public final Function1 onExpandChanged;
    /**
     * This is the caller's flag word. Before the call is repeated, i sets its lowest bit and
     * passes it through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changed;

    public HighlightRestart(boolean enabled, boolean expanded, Function0 onToggle, DeviceModel device,
            String releaseNotes, String noticeText, boolean secondaryEnabled, Function1 onExpandChanged, int changed) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.device = device;
        this.releaseNotes = releaseNotes;
        this.noticeText = noticeText;
        this.secondaryEnabled = secondaryEnabled;
        this.onExpandChanged = onExpandChanged;
        this.changed = changed;
    }

    /**
     * Only the first argument is used, cast to Composer; the second is ignored and the result is
     * always Unit.
     */
    @Override
    public Object i(Object composer, Object ignored) {
        UpdateUiKt.ShowUpdateHighlight(enabled, expanded, onToggle, device, releaseNotes, noticeText, secondaryEnabled,
                onExpandChanged, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
