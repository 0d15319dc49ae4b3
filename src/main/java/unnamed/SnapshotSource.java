// The latest data a serial executor's updates produced (null before the first).
package unnamed;

public final class SnapshotSource {
    private volatile Object data;

    public Object current() {
        return new WrappedSnapshot(data);
    }

    public void update(Object newData) {
        data = newData;
    }

    /** Table-snapshot role (TableSnapshotBuilder): the int-keyed table of slots and the source's own index. */
    public MapBase table;
    public int sourceIndex;
}
