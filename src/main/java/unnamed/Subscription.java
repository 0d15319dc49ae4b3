package unnamed;

/** A running collection that can be cancelled (a snapshot-flow or listener subscription). */
public abstract class Subscription implements ListenerEntry {
    private volatile boolean cancelled;

    public final boolean isCancelled() {
        return cancelled;
    }

    /** Stops the subscription; later calls do nothing. */
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            onCancel();
        }
    }

    /** Resumes the waiting collector with value (the changed state). */
    public abstract void dispose(Object value);

    protected abstract void onCancel();
}
