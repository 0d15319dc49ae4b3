/*
 * Holds two independent limits: timeoutNanos, a per-operation limit where 0 means none, and an
 * optional deadline on the System.nanoTime clock, guarded by hasDeadline. The setters return this
 * so calls can be chained. throwIfReached checks for interruption first and the deadline second.
 * NONE ignores calls to timeout and deadlineNanoTime (and therefore to deadline), and its
 * throwIfReached never throws.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Okio-style timeout: an optional time limit for each operation and an optional absolute deadline.
 * NONE never times out.
 */
public class Timeout {
    public static final Timeout NONE = new Timeout() {
        @Override
        public Timeout timeout(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public Timeout deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }

        @Override
        public void throwIfReached() {
        }
    };

    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public Timeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        // TimeUnit.toNanos saturates at Long.MAX_VALUE instead of overflowing; for example,
        // timeout(2, SECONDS) stores 2000000000.
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long timeoutNanos() {
        return timeoutNanos;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public long deadlineNanoTime() {
        // Check hasDeadline before calling this, because reading an unset deadline throws.
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public final Timeout deadline(long duration, TimeUnit unit) {
        // If nanoTime is 1000, deadline(5, SECONDS) stores 5000001000; routing through
        // deadlineNanoTime lets NONE's override ignore it too.
        return deadlineNanoTime(System.nanoTime() + unit.toNanos(duration));
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public Timeout clearDeadline() {
        // The old deadlineNanoTime value stays in the field, but clearing hasDeadline stops
        // anything from reading it.
        this.hasDeadline = false;
        return this;
    }

    /** Throws InterruptedIOException when the thread is interrupted or the deadline has passed. */
    public void throwIfReached() {
        if (Thread.currentThread().isInterrupted()) {
            throw sneakyThrow(new InterruptedIOException("interrupted"));
        }
        // Comparing the difference to zero stays correct even if nanoTime wraps around; a deadline
        // equal to the current time counts as reached.
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw sneakyThrow(new InterruptedIOException("deadline reached"));
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked InterruptedIOException escape without a throws clause;
        // callers write "throw sneakyThrow(...)" so the compiler sees that path end.
        throw (T) thrown;
    }
}
