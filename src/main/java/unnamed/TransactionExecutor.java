/*
 * Serializes tasks onto a wrapped executor. execute queues a wrapper around each task, and
 * scheduleNext hands the wrapped executor one wrapper at a time. Each wrapper schedules the next
 * when it finishes, even if it throws.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in order, on an underlying executor (Room TransactionExecutor role). */
public final class TransactionExecutor implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // A null active means no task is in flight, so execution starts at once. Otherwise the
        // running task's finally picks this one up later.
        if (active == null) {
            scheduleNext();
        }
    }

    synchronized void scheduleNext() {
        // Setting active to null when the queue is empty lets the next execute call restart the
        // chain.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
