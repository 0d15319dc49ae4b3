// Restart lambda of UpdateUiKt2.NoteSection (the Flyme notes card).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures the arguments of one NoteSection call so that i can call it again with the same values.
 */
public final class HighlightsScopeHolder implements g81 {
    public final boolean expanded;
    public final s71 onExpandedChange;
    public final DeviceInfo deviceInfo;
    public final String notes;
    public final boolean enabled;
    public final QueryFactory onLoad;
    /**
     * This is the caller's flag word. i sets its lowest bit and passes it through
     * updateChangedFlags before handing it back to NoteSection.
     */
    public final int changed;

    public HighlightsScopeHolder(boolean expanded, s71 onExpandedChange, DeviceInfo deviceInfo, String notes, boolean enabled, QueryFactory onLoad, int changed) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.deviceInfo = deviceInfo;
        this.notes = notes;
        this.enabled = enabled;
        this.onLoad = onLoad;
        this.changed = changed;
    }

    /**
     * The first argument is cast to Composer, the second is ignored, and the result is always
     * Unit.
     */
    @Override
    public Object i(Object composer, Object ignored) {
        UpdateUiKt2.NoteSection(expanded, onExpandedChange, deviceInfo, notes, enabled, onLoad, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
