// A holder whose reference can be dropped (ReleasableJobHolder drops its job).
package unnamed;

public abstract class ClearableHolder {
    public abstract void clear();
}
