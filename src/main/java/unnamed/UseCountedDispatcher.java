/*
 * Abstract coroutine dispatcher that keeps a FIFO of Runnables, created lazily and drained one
 * task per runNextTask call. It also keeps a use counter that packs two counts into one long.
 * Low-word uses add 1, and high-word uses add 2^32. When a decrement brings the count to zero or
 * below after any low-word use, shutdown is called.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
public abstract class UseCountedDispatcher extends CoroutineDispatcher {
    public static final int DEFAULT_VALUE;
    public boolean shared;
    public RingBuffer queue;
    public long useCount;

    static {
        DEFAULT_VALUE = 0;
    }

    public final boolean runNextTask() {
        Object obj;
        RingBuffer taskQueue = this.queue;
        if (taskQueue != null) {
            // With no queue or an empty queue, nothing runs and the method returns false.
            obj = taskQueue.isEmpty() ? null : taskQueue.removeFirst();
        } else {
            obj = null;
        }
        Runnable task = (Runnable) obj;
        if (task != null) {
            task.run();
            return true;
        }
        return false;
    }

    public abstract void shutdown();

    // Uses with highWord set are counted in the upper 32 bits.
    public final void decrementUseCount(boolean highWord) {
        long count = this.useCount;
        // 4294967296 is 2^32. For example, two low-word uses and one high-word use give
        // 4294967298.
        long delta = highWord ? 4294967296L : 1L;
        long remaining = count - delta;
        this.useCount = remaining;
        // shared is set only by a low-word increment. So a high-word increment followed by a
        // high-word decrement reaches 0 without calling shutdown unless a low-word use happened
        // earlier.
        if (remaining <= 0 && this.shared) {
            shutdown();
        }
    }

    public final void enqueue(Runnable task) {
        RingBuffer taskQueue = this.queue;
        if (taskQueue == null) {
            // The queue is created on the first enqueue, so runNextTask has to handle a null
            // queue.
            taskQueue = new RingBuffer();
            this.queue = taskQueue;
        }
        taskQueue.addLast(task);
    }

    public abstract long nextTimeNanos();

    public final void incrementUseCount(boolean highWord) {
        this.useCount = (highWord ? 4294967296L : 1L) + this.useCount;
        if (!highWord) {
            // Once set, shared is never cleared in this class.
            this.shared = true;
        }
    }
}
