// The initial value of the home screen's saved tab (kind 22): a state holding the tab of the current destination.
package unnamed;

public final class InitialTabState implements QueryFactory {
    public final NavTab tab;
    public final byte kind;

    public InitialTabState(NavTab tab, byte kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return StateFactory.mutableStateOf(tab);
    }
}
