// Compose runtime stand-in: the state record of a SnapshotStateList (its persistent list and counters).
package unnamed;

public final class StateRecord extends SnapshotRecord {
    public PersistentCollection list;
    public int modificationCount;
    public int structureVersion;

    public StateRecord(long snapshotId, PersistentCollection list) {
        super(snapshotId);
        this.list = list;
    }

    public void assign(StateRecord other) {
        synchronized (CollectionUtils.sync) {
            list = other.list;
            modificationCount = other.modificationCount;
            structureVersion = other.structureVersion;
        }
    }

    public StateRecord create(long snapshotId) {
        return new StateRecord(snapshotId, list);
    }
}
