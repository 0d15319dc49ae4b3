// A future completed from outside (androidx AbstractResolvableFuture copy): set, setException or
// cancel resolves it once; listeners run on their executors when it resolves; pendingToString
// describes it while pending.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractDescriber implements Future<Object> {
    /**
     * Guards every field below. It is also the monitor that get waits on and that complete
     * notifies.
     */
    private final Object lock = new Object();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean set(Object newValue) {
        return complete(newValue, null, false);
    }

    public boolean setException(Throwable throwable) {
        return complete(null, throwable, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is not used. The stored CancellationException is what result()
        // rethrows to anyone calling get afterwards.
        return complete(null, new CancellationException("Task was cancelled."), true);
    }

    private boolean complete(Object newValue, Throwable newFailure, boolean cancel) {
        ArrayList<Runnable> toRun;
        synchronized (lock) {
            // Only the first of set, setException or cancel takes effect. Every later call returns
            // false and leaves the value, failure and cancelled flag as they were.
            if (done) {
                return false;
            }
            done = true;
            cancelled = cancel;
            value = newValue;
            failure = newFailure;
            // Listeners are snapshotted and cleared under the lock but run only after it is
            // released, so a listener's executor never runs while this lock is held. notifyAll
            // wakes every thread blocked in get.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            lock.notifyAll();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    /** Runs listener on executor once the future resolves (at once if it already has). */
    public void addListener(final Runnable listener, final Executor executor) {
        // The wrapper makes each listener go through its own executor. If the future is already
        // done, the wrapper runs at once on the caller's thread, outside the lock.
        Runnable task = () -> executor.execute(listener);
        synchronized (lock) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            // Loops rather than waiting once, so a spurious wakeup goes back to waiting until done
            // is set.
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once and the remaining time is recomputed on each pass, so wakeups
        // never stretch the total wait. Example: with a 100 ms timeout and a wakeup at 30 ms, at
        // most 70 ms more are waited.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(lock, remaining);
            }
            return result();
        }
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            // Only cancel sets cancelled, and it always stores a CancellationException, so this
            // cast holds. The exception is thrown as it is, not wrapped in ExecutionException.
            throw (CancellationException) failure;
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    /** Extra text describing a pending future, or null. */
    public String pendingToString() {
        return null;
    }

    @Override
    public String toString() {
        synchronized (lock) {
            if (!done) {
                String pending = pendingToString();
                // Example: a pending future whose pendingToString returns "x" prints as its
                // Object.toString followed by "[status=PENDING, info=[x]]".
                return super.toString() + "[status=PENDING" + (pending != null ? ", info=[" + pending + "]" : "") + "]";
            }
            if (cancelled) {
                return super.toString() + "[status=CANCELLED]";
            }
            if (failure != null) {
                return super.toString() + "[status=FAILURE, cause=[" + failure + "]]";
            }
            return super.toString() + "[status=SUCCESS, result=[" + value + "]]";
        }
    }
}
