// The current data of a serial executor as its state source hands it out.
package unnamed;

public final class WrappedSnapshot {
    public final Object inner;

    public WrappedSnapshot(Object inner) {
        this.inner = inner;
    }
}
