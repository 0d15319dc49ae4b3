// Compose runtime stand-in: StateRecord, one version of a state object's value in the record chain.
package unnamed;

public abstract class SnapshotRecord {
    /** The id of the snapshot that wrote this record. */
    public long snapshotId;
    /** The next (older) record of the same state object. */
    public SnapshotRecord next;

    protected SnapshotRecord() {
        this(Snapshots.currentSnapshot().getId());
    }

    protected SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
