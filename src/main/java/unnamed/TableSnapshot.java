// A snapshot of an int-keyed table (TableSnapshotBuilder): the sorted keys (0 and the source index included), the
// converted entries by key, the source index and the flags.
package unnamed;

public final class TableSnapshot {
    public final GrowableIntList keys;
    public final IntKeyMap entries;
    public final int sourceIndex;
    public final SnapshotFlags flags;

    public TableSnapshot(GrowableIntList keys, IntKeyMap entries, int sourceIndex, SnapshotFlags flags) {
        this.keys = keys;
        this.entries = entries;
        this.sourceIndex = sourceIndex;
        this.flags = flags;
    }

    /** The converted entry for key, or null. */
    public Entry get(int key) {
        return (Entry) entries.get(key);
    }
}
