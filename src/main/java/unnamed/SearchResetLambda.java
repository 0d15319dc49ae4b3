// Back action of the version list while searching (kind 5): the search loses focus and its texts are cleared.
package unnamed;

public final class SearchResetLambda implements QueryFactory {
    public final StateCell focused;
    public final StateCell query;
    public final StateCell filter;
    public final StateCell model;
    public final byte kind;

    public SearchResetLambda(StateCell focused, StateCell query, StateCell filter, StateCell model, byte kind) {
        this.focused = focused;
        this.query = query;
        this.filter = filter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object get() {
        focused.setValue(Boolean.FALSE);
        query.setValue("");
        filter.setValue("");
        model.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
