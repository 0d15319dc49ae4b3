// Restart lambda of IconComposables.AttributeResourceIcon (kinds 0 and 1).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one IconComposables.AttributeResourceIcon call, so it can be run again.
 */
public final class IconRestartLambda implements Function2 {
    public final byte kind;
    public final int attr;
    public final long color;
    public final int changed;

    public IconRestartLambda(int attr, long color, int changed, byte kind) {
        this.kind = kind;
        this.attr = attr;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Re-runs it with the same attr and colour, and with changed | 1 passed through
        // updateChangedFlags.
        IconComposables.AttributeResourceIcon(attr, color, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
