// Restart lambda of UpdateUiKt.ShowToggle (kind 0).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Keeps the arguments of one ShowToggle call so that the recompose scope can replay it through i.
 */
public final class ToggleRestart implements g81 {
    public final SwitchController controller;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public ToggleRestart(SwitchController controller, ComposableBlock content, int changed, byte kind) {
        this.controller = controller;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Replays the call with the composer that i receives; the second argument is not read.
        // changed | 1 sets bit 0, Compose's force bit, before updateChangedFlags adjusts the flags
        // for the new pass.
        UpdateUiKt.ShowToggle(controller, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
