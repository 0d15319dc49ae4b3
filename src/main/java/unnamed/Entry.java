// One entry of a table snapshot (TableSnapshotBuilder): the value converted from the slot's source and the slot's
// index.
package unnamed;

public final class Entry {
    public final Object value;
    public final int index;

    public Entry(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
