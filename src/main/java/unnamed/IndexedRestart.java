package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose runtime stand-in: restart lambda of the parameterless dialog effects in DialogKt; kind 8 restarts
 * DialogWindowEffect, kind 9 DialogEffect.
 */
public final class IndexedRestart implements kotlin.jvm.functions.Function2 {
    private final int changed;
    private final byte kind;

    public IndexedRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 8) {
            DialogKt.DialogWindowEffect((Composer) composer, flags);
        } else {
            DialogKt.DialogEffect((Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
