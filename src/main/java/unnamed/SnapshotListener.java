/*
 * Get and set a snapshot record. mergeSnapshots returns null unless an implementation overrides
 * it.
 */
package unnamed;

public interface SnapshotListener {

    SnapshotRecord getSnapshot();

    default SnapshotRecord mergeSnapshots(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        return null;
    }

    void setSnapshot(SnapshotRecord record);
}
