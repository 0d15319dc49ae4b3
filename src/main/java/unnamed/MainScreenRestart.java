// Restart lambda of HomeComponents.MainScreen (kinds 0 and 1: the full screen and the placeholder path).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MainScreenRestart implements g81 {
    public final s71 onTabChange;
    public final ScrollHost scrollHost;
    public final boolean enabled;
    public final QueryFactory onInteraction;
    /**
     * The changed flags of the MainScreen call this lambda restarts.
     */
    public final int changed;
    public final byte kind;

    public MainScreenRestart(s71 onTabChange, ScrollHost scrollHost, boolean enabled, QueryFactory onInteraction,
            int changed, byte kind) {
        this.onTabChange = onTabChange;
        this.scrollHost = scrollHost;
        this.enabled = enabled;
        this.onInteraction = onInteraction;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is ignored; the flags come from the stored changed value.
     */
    @Override
    public Object i(Object composer, Object ignored) {
        // Recomposition re-invokes MainScreen with the captured arguments; OR-ing in bit 0, the
        // force flag, before updateChangedFlags makes the restarted call run instead of skipping.
        HomeComponents.MainScreen(onTabChange, scrollHost, enabled, onInteraction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
