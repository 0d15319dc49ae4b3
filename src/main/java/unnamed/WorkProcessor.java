package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Runs units of work and tracks them (WorkManager Processor role): work waiting to start
 * (pendingRecords), work promoted to a foreground service (foregroundRecords) and the wake lock
 * held while any runs in the foreground. Listeners hear when work finishes.
 */
public final class WorkProcessor {
    public final Context context;
    public final WorkConfiguration configuration;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final Object lock = new Object();
    public final HashMap pendingRecords = new HashMap();
    public final HashMap foregroundRecords = new HashMap();
    public PowerManager.WakeLock wakeLock;
    private final List<ExecutionListener> listeners = new ArrayList<>();

    public WorkProcessor(Context context, WorkConfiguration configuration, TaskExecutor taskExecutor, WorkDatabase workDatabase) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
    }

    public void addListener(ExecutionListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public void removeListener(ExecutionListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    /** Ends the tracking of workSpecId and tells the listeners; the wake lock goes with the last foreground work. */
    public void onExecuted(WorkGenerationId id, boolean needsReschedule) {
        List<ExecutionListener> current;
        synchronized (lock) {
            pendingRecords.remove(id.workSpecId);
            foregroundRecords.remove(id.workSpecId);
            if (foregroundRecords.isEmpty() && wakeLock != null) {
                wakeLock.release();
                wakeLock = null;
            }
            current = new ArrayList<>(listeners);
        }
        for (ExecutionListener listener : current) {
            listener.onExecuted(id, needsReschedule);
        }
    }
}
