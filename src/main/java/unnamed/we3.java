// Compose runtime stand-in (obfuscated name): the Snapshot statics as SubListView and BackgroundTextMeasurer
// call them; each hands on to Snapshots.
package unnamed;

public final class we3 {
    /** The snapshot lock (Snapshots.lock). */
    public static final Object d = Snapshots.lock;

    private we3() {
    }

    /** The current snapshot. */
    public static pe3 i() {
        return Snapshots.currentSnapshot();
    }

    /** The readable record (Snapshots.readable), as a fresh view. */
    public static fh3 g(fh3 record) {
        return new fh3((StateRecord) Snapshots.readable(record.record));
    }

    /** The writable record (Snapshots.writableRecord), as a fresh view. */
    public static fh3 x(fh3 record, gf3 owner, pe3 snapshot) {
        return new fh3((StateRecord) Snapshots.writableRecord(record.record, owner.list, (Snapshot) snapshot));
    }

    /** Reports a write of owner (Snapshots.notifyWrite). */
    public static void m(pe3 snapshot, gf3 owner) {
        Snapshots.notifyWrite((Snapshot) snapshot, owner.list);
    }
}
