// Records whether the activity reported itself fully drawn (androidx FullyDrawnReporter copy).
package unnamed;

import java.util.concurrent.Executor;

public final class OwnerWrapper {
    public final Executor executor;
    public final QueryFactory reportFullyDrawn;
    /**
     * Guards reportedFullyDrawn: fullyDrawnReported sets it while holding this lock, so any reader
     * that takes the same lock sees the true value.
     */
    public final Object lock = new Object();
    public boolean reportedFullyDrawn;

    public OwnerWrapper(Executor executor, QueryFactory reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void fullyDrawnReported() {
        synchronized (lock) {
            reportedFullyDrawn = true;
        }
    }
}
