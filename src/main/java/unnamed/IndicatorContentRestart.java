// Restart lambda of DialogKt.IndicatorContent (a single dialog action button).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Keeps every argument of one IndicatorContent call, so the same call can be run again with the
 * same label, onClick, modifier, flags and paddings when its scope restarts.
 */
public final class IndicatorContentRestart implements g81 {
    public final String label;
    public final QueryFactory onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean emphasized;
    public final float vertical;
    public final float horizontal;
    public final int changed;

    public IndicatorContentRestart(String label, QueryFactory onClick, Modifier modifier, boolean enabled,
            boolean emphasized, float vertical, float horizontal, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.emphasized = emphasized;
        this.vertical = vertical;
        this.horizontal = horizontal;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // The composer arrives as Object and is cast, and the second argument is not read. changed
        // | 1 sets bit 0 before updateChangedFlags turns the stored flags into those passed to the
        // new call.
        DialogKt.IndicatorContent(label, onClick, modifier, enabled, emphasized, vertical, horizontal, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
