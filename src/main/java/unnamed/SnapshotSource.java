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
}
