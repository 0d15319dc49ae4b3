// Restart lambda of UpdateUiKt.ShowPlaceholder (kind 0).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlaceholderRestart implements g81 {
    public final PlaceholderState state;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public PlaceholderRestart(PlaceholderState state, ComposableBlock content, int changed, byte kind) {
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The first argument must be a Composer, as it is cast; the second is unused.
     */
    @Override
    public Object i(Object composer, Object ignored) {
        // Re-runs ShowPlaceholder with the kept state and content; bit 0 is set on the saved flags
        // before updateChangedFlags.
        UpdateUiKt.ShowPlaceholder(state, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
