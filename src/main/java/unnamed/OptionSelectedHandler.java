package unnamed;

import kotlin.Unit;

/**
 * Tap on an option row: selects it; an option that is the query's match also takes over the
 * query text, so the list shows the chosen option.
 */
public final class OptionSelectedHandler implements QueryFactory {
    public final boolean isQuerySelected;
    public final Object option;
    public final StateCell selectedState;
    public final StateCell queryState;

    public OptionSelectedHandler(boolean isQuerySelected, Object option, StateCell selectedState, StateCell queryState) {
        this.isQuerySelected = isQuerySelected;
        this.option = option;
        this.selectedState = selectedState;
        this.queryState = queryState;
    }

    @Override
    public final Object get() {
        selectedState.setValue(Boolean.TRUE);
        if (isQuerySelected) {
            queryState.setValue(String.valueOf(option));
        }
        return Unit.INSTANCE;
    }
}
