// Compose runtime stand-in: Snapshot. The stand-in has one world of state (no isolation between snapshots):
// records are shared, a snapshot only carries its id, observers and the "current" slot of its thread.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot implements pe3, AppliedSnapshot, SnapshotScope, SnapshotHandle {
    public long id;
    public SnapshotIdSet invalid;
    public boolean disposed;

    protected Snapshot(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public Function1 getReadObserver() {
        return null;
    }

    public Function1 getWriteObserver() {
        return null;
    }

    /** The read observer as the app's ObserverFunction type (null when there is none). */
    @Override
    public ObserverFunction readObserver() {
        Function1 observer = getReadObserver();
        return observer == null ? null : new ObserverFunction(observer);
    }

    public Function1 getParentSnapshot() {
        return null;
    }

    public boolean isValid() {
        return !disposed;
    }

    /** Makes this snapshot current on this thread; returns the one that was current. */
    public Snapshot makeCurrent() {
        return Snapshots.makeCurrent(this);
    }

    @Override
    public pe3 k() {
        return makeCurrent();
    }

    public void acquire() {
    }

    public void decrement() {
    }

    public void deactivate() {
        disposed = true;
    }

    public void releaseLocked() {
    }

    public void release() {
        disposed = true;
    }

    public void dispose() {
        disposed = true;
    }

    /** A state object is written in this snapshot. */
    public void writeValue(SnapshotListener value) {
        Function1 observer = getWriteObserver();
        if (observer != null) {
            observer.invoke(value);
        }
    }

    /** A nested read-only snapshot of this one. */
    public Snapshot createCopy(Function1 readObserver) {
        return new NestedReadOnlySnapshot(id, invalid, Snapshots.mergedReadObserver(readObserver, getReadObserver(), true), this);
    }
}
