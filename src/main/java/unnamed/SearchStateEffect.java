// LaunchedEffect(tab, brand) of the home screen (kind 2): another tab or brand closes the search and clears it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SearchStateEffect implements g81 {
    public final StateCell active;
    public final StateCell focused;
    public final StateCell query;
    public final StateCell filter;
    public final StateCell model;
    public final byte kind;

    public SearchStateEffect(StateCell active, StateCell focused, StateCell query, StateCell filter, StateCell model,
            Continuation completion, byte kind) {
        this.active = active;
        this.focused = focused;
        this.query = query;
        this.filter = filter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        // The effect body runs entirely in AppUiEffects.resetSearch, with the five cells and the
        // cast continuation; the scope argument is not passed on. Whatever resetSearch returns,
        // including a coroutine suspension marker, is returned unchanged.
        return AppUiEffects.resetSearch(active, focused, query, filter, model, (Continuation) continuation);
    }
}
