package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeout extends Timeout {
    public static AsyncTimeout head;
    public int nextIndex = -1;

    /**
     * Schedules only when a timeout or deadline is set; otherwise state stays 0 and exit() returns
     * false. Entering twice without exit throws.
     */
    public final void enter() {
        long deadlineNanos = this.timeoutNanos;
        boolean z = this.hasDeadline;
        if (deadlineNanos != 0 || z) {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                if (this.state != 0) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.state = (byte) 1;
                StringUtils3.scheduleTimeout(this);
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    public final boolean exit() {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            // Every exit resets state to 0 so enter() can run again; it returns true only when the
            // state was 2.
            int prev = this.state;
            this.state = (byte) 0;
            // State 1 means enter() scheduled this timeout, so it is taken out of the queue again
            if (prev == 1) {
                pool.remove(this);
                reentrantLock.unlock();
                return false;
            }
            boolean z = prev == 2;
            reentrantLock.unlock();
            return z;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    public void timedOut() {
    }
    public static final long IDLE_TIMEOUT_NANOS;
    public byte state = 0;
    public long enqueueTime;
    public static final char TIMEOUT_MILLIS;
    public static final TimeoutHeap pool;
    public static final ReentrantLock lock;
    public static final Condition condition;

    static {
        // The heap starts with room for 8 timeouts.
        TimeoutHeap queue = new TimeoutHeap((byte) 6);
        queue.heap = new AsyncTimeout[8];
        pool = queue;
        ReentrantLock reentrantLock = new ReentrantLock();
        lock = reentrantLock;
        Condition condition2 = reentrantLock.newCondition();
        condition2.getClass();
        condition = condition2;
        TIMEOUT_MILLIS = (char) 60000;
        // 60000000000 ns is 60 s, the same span as the 60000 ms in TIMEOUT_MILLIS.
        IDLE_TIMEOUT_NANOS = 60000000000L;
    }
}
