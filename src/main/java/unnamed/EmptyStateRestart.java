// Restart lambda of DeviceUtils.noMatchState (kind 1).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Keeps the arguments of one DeviceUtils.noMatchState call so that i can repeat it with the
 * composer it is given.
 */
public final class EmptyStateRestart implements g81 {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public EmptyStateRestart(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // The low bit is forced on before updateChangedFlags. For example, a saved 0x10 is passed
        // on as updateChangedFlags(0x11); kind plays no part.
        DeviceUtils.noMatchState(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
