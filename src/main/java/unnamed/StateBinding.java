// A query kept in two states (primary: the local value, secondary: the remote one) and a current value read().
package unnamed;

public final class StateBinding {
    public final StateCell primary;
    public final StateCell secondary;
    public final StateCell current;

    public StateBinding(StateCell primary, StateCell secondary, StateCell current) {
        this.primary = primary;
        this.secondary = secondary;
        this.current = current;
    }

    public Object read() {
        return current.getValue();
    }
}
