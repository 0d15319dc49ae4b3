package unnamed;

import android.os.Handler;

import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A holder with several uses. For the work scheduler it limits how long a unit of work may run
 * (track starts the timer, untrack cancels it, expiry stops the work). For a socket it keeps the
 * socket and its shutdown flags (state bit 0 output shut, bit 1 input shut). For back handling
 * it collects callbacks (d) and observers (register), and handlers run once by a collector.
 */
public final class ConstraintTracker {
    /** How long one start of a unit of work may run before it is stopped: 90 minutes. */
    public static final long TIMEOUT_MILLIS = 90L * 60L * 1000L;

    public final Object executor;
    public final AnimatedView launcher;
    public final Socket socket;
    public final AtomicInteger state = new AtomicInteger();
    public final Object source;
    public List<kotlin.jvm.functions.Function1<Object, Object>> handlers = new ArrayList<>();
    public final List callbacks = new ArrayList();
    public final List observers = new ArrayList();
    private final HashMap<WorkToken, Runnable> tracked = new HashMap<>();

    public ConstraintTracker(TranslatableLayer executor, AnimatedView launcher) {
        this.executor = executor;
        this.launcher = launcher;
        this.socket = null;
        this.source = null;
    }

    public ConstraintTracker(Socket socket) {
        this.executor = null;
        this.launcher = null;
        this.socket = socket;
        this.source = null;
    }

    public ConstraintTracker(Object source) {
        this.executor = null;
        this.launcher = null;
        this.socket = null;
        this.source = source;
    }

    private Handler handler() {
        return (Handler) ((TranslatableLayer) executor).handler;
    }

    /** Stops token's work once it has run for TIMEOUT_MILLIS. */
    public void track(final WorkToken token) {
        Runnable expiry = () -> launcher.stopWork(token, 3);
        synchronized (tracked) {
            Runnable previous = tracked.put(token, expiry);
            if (previous != null) {
                handler().removeCallbacks(previous);
            }
        }
        handler().postDelayed(expiry, TIMEOUT_MILLIS);
    }

    public void untrack(WorkToken token) {
        Runnable expiry;
        synchronized (tracked) {
            expiry = tracked.remove(token);
        }
        if (expiry != null) {
            handler().removeCallbacks(expiry);
        }
    }

    /** Adds a back callback to dispatcher. */
    public static void d(ConstraintTracker dispatcher, Object callback) {
        synchronized (dispatcher.callbacks) {
            dispatcher.callbacks.add(callback);
        }
    }

    public void register(Object observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }
}
