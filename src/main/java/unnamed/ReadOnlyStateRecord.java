/*
 * A snapshot that only permits reads: writes throw, it reports no parent, and it always counts as
 * valid. A nesting count starting at 1 rises with acquire and falls with decrement, which
 * deactivates the snapshot when the count reaches 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlyStateRecord extends SnapshotBase {
    public final Function1 readObserver;
    public int nestingCount;

    public ReadOnlyStateRecord(long snapshotId, SnapshotIdSet invalidIds, Function1 readObserver) {
        super(snapshotId, invalidIds);
        this.readObserver = readObserver;
        this.nestingCount = 1;
    }

    @Override
    public final void acquire() {
        this.nestingCount++;
    }

    @Override
    public final Function1 getParentSnapshot() {
        return null;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void writeValue(SnapshotListener value) {
        SnapshotMarker marker = Snapshots.marker;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
    @Override
    public final void dispose() {
    }

    @Override
    public final SnapshotBase createCopy(Function1 readObserver) {
        Snapshots.validateOpen(this);
        // A nested copy shares this snapshot's id and invalid set, and merges the given read
        // observer with this one.
        return new NestedReadOnlySnapshot(this.id, this.invalid, Snapshots.mergedReadObserver(readObserver, this.readObserver, true), this);
    }

    @Override
    public final void decrement() {
        int count = this.nestingCount - 1;
        this.nestingCount = count;
        if (count == 0) {
            this.deactivate();
        }
    }

    @Override
    public final void release() {
        // The disposed flag makes release run only once. The locked release happens while holding
        // Snapshots.lock.
        if (!disposed) {
            this.decrement();
            disposed = true;
            synchronized (Snapshots.lock) {
                this.releaseLocked();
            }
        }
    }
}
