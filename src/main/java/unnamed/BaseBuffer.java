// A data store's state (androidx DataStore's State): the version of the data it was read at. Subclasses: ox0 (not
// read yet) and ThrowableWrapper (the final state after a failure, at version Integer.MAX_VALUE).
package unnamed;

public abstract class BaseBuffer implements xg3 {
    public final int version;

    protected BaseBuffer(int version) {
        this.version = version;
    }
}
