// The top bar's close-search action (kind 5): ends the search mode and drops the search field's focus.
package unnamed;

import kotlin.Unit;

public final class TopBarSource implements QueryFactory {
    public final byte kind;
    public final StateCell searchActive;
    public final StateCell searchFocused;

    public TopBarSource(StateCell searchActive, StateCell searchFocused, byte kind) {
        this.kind = kind;
        this.searchActive = searchActive;
        this.searchFocused = searchFocused;
    }

    @Override
    public Object get() {
        if (searchActive != null) {
            searchActive.setValue(Boolean.FALSE);
        }
        if (searchFocused != null) {
            searchFocused.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
