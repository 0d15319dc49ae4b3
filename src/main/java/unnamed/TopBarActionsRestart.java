// Restart lambda of HomeComponents.TopBarActions.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stores the ten arguments of one TopBarActions call plus its $changed flags, so that the
 * recompose scope can replay the call through the two-argument i method.
 */
public final class TopBarActionsRestart implements g81 {
    public final float collapseProgress;
    public final float searchScale;
    public final String title;
    public final boolean showSubscribeAll;
    public final boolean allSubscribed;
    public final Integer extraIcon;
    public final int actionIcon;
    public final ScrollHost scrollHost;
    public final float glassLevel;
    public final boolean titleSurfaceVisible;
    /**
     * These are the caller's $changed bits for the ten parameters. Only bit 0 is altered, and only
     * at replay time.
     */
    public final int changed;

    public TopBarActionsRestart(float collapseProgress, float searchScale, String title, boolean showSubscribeAll,
            boolean allSubscribed, Integer extraIcon, int actionIcon, ScrollHost scrollHost, float glassLevel,
            boolean titleSurfaceVisible, int changed) {
        this.collapseProgress = collapseProgress;
        this.searchScale = searchScale;
        this.title = title;
        this.showSubscribeAll = showSubscribeAll;
        this.allSubscribed = allSubscribed;
        this.extraIcon = extraIcon;
        this.actionIcon = actionIcon;
        this.scrollHost = scrollHost;
        this.glassLevel = glassLevel;
        this.titleSurfaceVisible = titleSurfaceVisible;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Re-runs TopBarActions with the same values in the same order, casting the first i
        // argument to Composer; the second argument is not read. changed | 1 forces the restarted
        // call to execute, and updateChangedFlags then rewrites the stored flags for this new
        // pass.
        HomeComponents.TopBarActions(collapseProgress, searchScale, title, showSubscribeAll, allSubscribed, extraIcon,
                actionIcon, scrollHost, glassLevel, titleSurfaceVisible, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // The i contract returns an object, so Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
