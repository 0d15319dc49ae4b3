// The home screen's tab selection (bottom bar and rail): the tab becomes the shown and pending tab, the navigation
// callback gets its page, and the pager and the indicator move to it.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tab-click handler. It updates state and fires the navigation callback at once, then launches the
 * pager and indicator move without waiting for it.
 */
public final class TabSelectLambda implements s71 {
    public final List tabs;
    public final CoroutineScope scope;
    public final s71 onTabChange;
    public final StateCell pendingTab;
    public final IntStateHolder lastTabOrdinal;
    public final Animatable indicatorOffset;
    public final SpringSpecFactory spring;
    public final Object pagerState;
    public final StateCell updateCategory;

    public TabSelectLambda(List tabs, CoroutineScope scope, s71 onTabChange, StateCell pendingTab,
            IntStateHolder lastTabOrdinal, Animatable indicatorOffset, SpringSpecFactory spring, Object pagerState,
            StateCell updateCategory) {
        this.tabs = tabs;
        this.scope = scope;
        this.onTabChange = onTabChange;
        this.pendingTab = pendingTab;
        this.lastTabOrdinal = lastTabOrdinal;
        this.indicatorOffset = indicatorOffset;
        this.spring = spring;
        this.pagerState = pagerState;
        this.updateCategory = updateCategory;
    }

    @Override
    public Object l(Object selected) {
        // selected is a position in tabs, not a NavTab ordinal. For example, with tabs [A, C],
        // index 1 picks C, whose ordinal may be 2.
        int index = ((Number) selected).intValue();
        // An out-of-range index changes nothing: no state is written, no callback runs and no
        // animation starts.
        if (index < 0 || index >= tabs.size()) {
            return kotlin.Unit.INSTANCE;
        }
        NavTab tab = (NavTab) tabs.get(index);
        // Both the pending tab and the last-tab holder store the enum ordinal, not the list index
        // used for the pager.
        pendingTab.setValue(tab.ordinal());
        lastTabOrdinal.setIntValue(tab.ordinal());
        // A tab with no page skips the navigation callback but still moves the pager and the
        // indicator.
        if (tab.page != null) {
            onTabChange.l(tab.page);
        }
        // The move is suspending, so it is wrapped and launched in scope. It uses the list index,
        // because the pager pages follow the tab list.
        Function2 move = (Object coroutineScope, Object continuation) ->
                AppUiEffects.selectTab(pagerState, index, indicatorOffset, spring, (Continuation) continuation);
        // l returns Unit right after launching and does not wait for the animation to finish.
        CoroutineLauncher.launch(scope, null, null, move, 3);
        return kotlin.Unit.INSTANCE;
    }
}
