// Compose runtime stand-in: base of the read-only snapshots (ReadOnlySnapshot) - Snapshot under its decompiled name.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SnapshotBase extends Snapshot {
    protected SnapshotBase(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }

    @Override
    public SnapshotBase createCopy(Function1 readObserver) {
        return new NestedReadOnlySnapshot(id, invalid, Snapshots.mergedReadObserver(readObserver, getReadObserver(), true), this);
    }
}
