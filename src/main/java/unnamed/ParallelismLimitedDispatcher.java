// limitedParallelism(n) of a dispatcher (LimitedDispatcher): blocks are queued, and at most n workers run them on
// the parent dispatcher at a time.
package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;

public final class ParallelismLimitedDispatcher extends TaskDispatcher {
    public final TaskDispatcher parent;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /**
     * Count of workers submitted to the parent and not yet finished; read and changed only while
     * holding the queue's lock.
     */
    private int runningWorkers;

    public ParallelismLimitedDispatcher(TaskDispatcher parent, int parallelism) {
        this.parent = parent;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (queue) {
            queue.addLast(block);
            // With the limit reached, the block just waits in the queue for a running worker to
            // take it.
            if (runningWorkers >= parallelism) {
                return;
            }
            runningWorkers++;
        }
        // The worker drains the queue in FIFO order and lowers the count in the same locked step
        // that finds it empty, so a concurrent dispatch either has its block taken or starts a new
        // worker.
        parent.dispatch(context, () -> {
            while (true) {
                Runnable next;
                synchronized (queue) {
                    next = queue.pollFirst();
                    if (next == null) {
                        runningWorkers--;
                        return;
                    }
                }
                // Blocks run outside the lock, so other dispatches are not held up meanwhile.
                next.run();
            }
        });
    }
}
