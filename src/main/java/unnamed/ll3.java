package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs the tasks of its queues (Pool) on a shared pool of daemon threads. */
public final class ll3 {
    public static final ll3 INSTANCE = new ll3();

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, new TaskThreadFactory());

    /** A new task queue served by this runner. */
    public Pool e() {
        return new Pool(this);
    }

    void schedule(final Pool queue, final TimedTask task, long delayNanos) {
        executor.schedule(() -> {
            synchronized (ll3.this) {
                if (!queue.futureTasks.remove(task)) {
                    return;
                }
            }
            long next = task.getCount();
            if (next >= 0) {
                queue.d(task, next);
            }
        }, Math.max(0L, delayNanos), TimeUnit.NANOSECONDS);
    }

    /** Lets the queue's scheduled tasks be looked at again (they run as scheduled). */
    public void reschedule(Pool queue) {
        synchronized (this) {
            notifyAll();
        }
    }
}
