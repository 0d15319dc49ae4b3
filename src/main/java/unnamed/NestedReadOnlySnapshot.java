// Compose runtime stand-in: a read-only snapshot nested in another one (its reads go to the merged observer).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedReadOnlySnapshot extends SnapshotBase {
    public final Function1 readObserver;
    public final Snapshot parent;

    public NestedReadOnlySnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Snapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        // Acquiring the parent here keeps it alive while this child exists; dispose balances that
        // with exactly one decrement.
        parent.acquire();
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public void writeValue(SnapshotListener value) {
        // Every write fails, whatever the value.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void dispose() {
        // The disposed flag makes repeated dispose calls harmless: only the first one decrements
        // the parent, so its count drops by one per child.
        if (!disposed) {
            disposed = true;
            parent.decrement();
        }
    }
}
