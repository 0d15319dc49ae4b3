package unnamed;

/**
 * Holder of the state a lookahead layout reads (state: its current value).
 */
public final class StateContainer {
    public final StateCell state;

    public StateContainer(StateCell state) {
        this.state = state;
    }
}
