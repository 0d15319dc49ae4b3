/*
 * Holds the changed flags of one ListDivider call so the runtime can call ListDivider again when
 * that call's recompose scope restarts.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime stand-in: restart lambda of DownloadScreenKt.ListDivider (kind 3). */
public final class IntRestartLambda implements kotlin.jvm.functions.Function2 {
    private final int changed;
    private final byte kind;

    public IntRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is ORed in before updateChangedFlags adjusts the flags, and the second
        // argument is ignored.
        DownloadScreenKt.ListDivider((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
