// Compose runtime stand-in: a StateRecord that copies itself (assign/create of Compose's StateRecord).
package unnamed;

public abstract class VersionedRecord extends SnapshotRecord {
    protected VersionedRecord(long snapshotId) {
        super(snapshotId);
    }

    /** Takes over the value of other (StateRecord.assign). */
    public abstract void copyFrom(VersionedRecord other);

    /** A new record of the same kind for the given snapshot id (StateRecord.create). */
    public abstract VersionedRecord copyWithTimestamp(long snapshotId);
}
