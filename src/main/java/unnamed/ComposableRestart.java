// Restart lambda of SnapshotPolicy.renderIcon (kind 28): recomposes it with the same icon.
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Held by a recompose scope: when that scope is invalidated, invoke draws owner.renderIcon again
 * with the stored icon and changed flags, ignoring its second argument.
 */
public final class ComposableRestart implements Function2 {
    public final SnapshotPolicy owner;
    public final Drawable icon;
    public final int changed;
    public final byte kind;

    public ComposableRestart(SnapshotPolicy owner, Drawable icon, int changed, byte kind) {
        this.owner = owner;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low flag bit is set before updateChangedFlags adapts the stored flags for the
        // restarted call.
        owner.renderIcon(icon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
