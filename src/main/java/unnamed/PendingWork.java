// A piece of deferred work that can be cancelled before it runs.
package unnamed;

public class PendingWork {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
