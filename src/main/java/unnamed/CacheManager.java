// The recomposer-like owner of pending work that CacheFlushJob drains frame by frame: work queued in
// pendingList wakes the job (waiter); each frame moves it through the removal lists; entries are flushed.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CacheManager {
    public final Object lock = new Object();
    public final ArrayList<Object> pendingList = new ArrayList<>();
    public final ArrayList<Object> removedItems = new ArrayList<>();
    public final ArrayList<Object> resolvedItems = new ArrayList<>();
    public final HashMap<Object, Object> itemStates = new HashMap<>();
    public final TwoWayLookup removedLookup = new TwoWayLookup();
    public final CacheStatus status = new CacheStatus();
    public final ArrayList<Object> flushed = new ArrayList<>();
    /** The job waiting for work, if it is waiting. */
    public CancellableWaiter waiter;

    /** Queues work and wakes the waiting job. */
    public void enqueue(Object item) {
        CancellableWaiter toResume;
        synchronized (lock) {
            pendingList.add(item);
            toResume = waiter;
            waiter = null;
        }
        if (toResume != null) {
            toResume.resume(kotlin.Unit.INSTANCE);
        }
    }

    public boolean hasPendingWork() {
        synchronized (lock) {
            return !pendingList.isEmpty() || !removedItems.isEmpty();
        }
    }

    /** Whether there are changes to handle in the next frame. */
    public boolean recordChanges() {
        return hasPendingWork();
    }

    /** Records a released entry as flushed. */
    public void flush(RecordedEntry entry) {
        synchronized (lock) {
            flushed.add(entry);
        }
    }
}
