// Compose runtime stand-in: snapshotFlow's change observer: the changed state objects pending for the collector
// (under lock), the worker state, and the continuation to resume once changes are pending.
package unnamed;

public class SetObserver {
    public final Object lock = new Object();
    public final PackedSet pending = new PackedSet();
    public final StateCell state = new StateCell(null);
    public Object waiting;

    /** The continuation to resume now that changes are pending (taken once), or null. */
    public Object snapshotPending() {
        Object continuation = waiting;
        waiting = null;
        return continuation;
    }
}
