/*
 * Wraps a state node as removed; toString renders it as Removed[node].
 */
package unnamed;

public final class RemovedMarker {
    public final StateNode state;

    public RemovedMarker(StateNode stateNode) {
        this.state = stateNode;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.state + ']';
    }
}
