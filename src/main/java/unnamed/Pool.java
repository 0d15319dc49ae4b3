package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A queue of tasks run by one task runner (ll3). Each task runs on the runner's threads; its
 * getCount() result is the delay in nanoseconds before it runs again, or -1 to finish.
 */
public final class Pool {
    public final ll3 runner;
    public final List<TimedTask> futureTasks = new ArrayList<>();
    public boolean shutdown;

    public Pool(ll3 runner) {
        this.runner = runner;
    }

    /** Schedules task to run after delayNanos. */
    public void d(TimedTask task, long delayNanos) {
        synchronized (runner) {
            if (shutdown) {
                return;
            }
            futureTasks.add(task);
        }
        runner.schedule(this, task, delayNanos);
    }

    /** Cancels the scheduled tasks; returns true if any was cancelled. */
    public boolean cancelAllAndCheck() {
        boolean removed;
        synchronized (runner) {
            removed = !futureTasks.isEmpty();
            futureTasks.clear();
        }
        return removed;
    }

    public void shutdown() {
        synchronized (runner) {
            shutdown = true;
            futureTasks.clear();
        }
    }
}
