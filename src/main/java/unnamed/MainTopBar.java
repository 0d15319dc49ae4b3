// The home screen's top bar content: the first commit's TopBarContent under the name MainScreen builds (same
// arguments in the same order; the Flyme model is the top bar's brand presenter).
package unnamed;

public final class MainTopBar implements g81 {
    public final TopBarContent content;

    public MainTopBar(Object scrollOffsets, int tabIndex, StateCell blurEnabled, boolean applyStartPadding,
            float startPadding, NavTab currentTab, StateCell category, StateCell menuState, StateCell menuTarget,
            ScrollHost scrollHost, StateCell listState, StateCell filterState, StateCell queryState, boolean showFilters,
            boolean showSearch, boolean showActions, StateCell actionState, QueryFactory onRefresh, Object brandPresenter,
            boolean compactLayout, StateCell selectionState, IntStateHolder selectedIndex, StateCell expandedState,
            IntStateHolder pageIndex, StateCell sortState, IntStateHolder sortIndex, IntStateHolder filterIndex,
            IntStateHolder typeIndex) {
        this.content = new TopBarContent((ScrollOffsets) scrollOffsets, tabIndex, blurEnabled, applyStartPadding, startPadding,
                currentTab, category, menuState, menuTarget, scrollHost, listState, filterState, queryState, showFilters,
                showSearch, showActions, actionState, onRefresh, (BrandPresenter) brandPresenter, compactLayout,
                selectionState, selectedIndex, expandedState, pageIndex, sortState, sortIndex, filterIndex, typeIndex);
    }

    @Override
    public Object i(Object composer, Object changed) {
        return content.i(composer, changed);
    }
}
