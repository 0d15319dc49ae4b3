// Restart lambda of HomeComponents.FloatingNavigationRail (kind 0: no tabs yet, kind 1: the rail).
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes FloatingNavigationRail with the arguments captured when the rail was first composed,
 * so a restart of its recompose scope composes the rail exactly as before.
 */
public final class NavigationRailRestart implements g81 {
    public final List tabs;
    public final float selectedOffset;
    public final ScrollHost scrollHost;
    public final PagerState pagerState;
    public final float startPadding;
    public final s71 onDragStateChange;
    public final s71 onTabSelected;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public NavigationRailRestart(List tabs, float selectedOffset, ScrollHost scrollHost, PagerState pagerState,
            float startPadding, s71 onDragStateChange, s71 onTabSelected, Modifier modifier, int changed, byte kind) {
        this.tabs = tabs;
        this.selectedOffset = selectedOffset;
        this.scrollHost = scrollHost;
        this.pagerState = pagerState;
        this.startPadding = startPadding;
        this.onDragStateChange = onDragStateChange;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is ignored; only the composer passed in is used for the restarted call.
     */
    @Override
    public Object i(Object composer, Object ignored) {
        // Passing changed | 1 sets the lowest flag bit before updateChangedFlags adjusts the flags
        // for a restart; stored changed 6 becomes 7, for example.
        HomeComponents.FloatingNavigationRail(tabs, selectedOffset, scrollHost, pagerState, startPadding,
                onDragStateChange, onTabSelected, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
