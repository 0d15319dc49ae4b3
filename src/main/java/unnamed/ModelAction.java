// The search buttons of the version list's top bar (kinds 8 and 9): open the search field with an empty query.
package unnamed;

public final class ModelAction implements QueryFactory {
    public final ValueHolder2 searchVisible;
    public final ValueHolder2 searchQuery;
    public final byte kind;

    public ModelAction(ValueHolder2 searchVisible, ValueHolder2 searchQuery, byte kind) {
        this.searchVisible = searchVisible;
        this.searchQuery = searchQuery;
        this.kind = kind;
    }

    @Override
    public Object get() {
        searchQuery.setValue("");
        searchVisible.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
