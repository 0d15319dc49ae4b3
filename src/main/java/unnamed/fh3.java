// Compose runtime stand-in (obfuscated name): a read of a SnapshotStateList's state record as SubListView
// sees it: d = the list, e = the modification count, taken from the live record when the view is made.
package unnamed;

public final class fh3 {
    public final StateRecord record;
    public final $f_ d;
    public final int e;

    public fh3(StateRecord record) {
        this.record = record;
        this.d = record.list;
        this.e = record.modificationCount;
    }
}
