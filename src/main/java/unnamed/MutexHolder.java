/*
 * Keeps one current mutation in an atomic slot. A new mutation replaces it unless the new
 * mutation's priority compares lower, in which case submit throws CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutexHolder {
    public final AtomicReference current;
    public final FileLock2 lock;

    public MutexHolder() {
        this.current = new AtomicReference(null);
        this.lock = new FileLock2();
    }

    public final void submit(Mutation mutation) {
        while (true) {
            Object currentObj = this.current.get();
            Mutation current = (Mutation) currentObj;
            if (current != null) {
                Comparable newPriority = mutation.first;
                Comparable currentPriority = current.first;
                // Only a strictly lower priority gives up; an equal or higher priority displaces
                // the current mutation.
                if (newPriority.compareTo(currentPriority) < 0) break;
            }
            // If another thread changed the slot after it was read, the swap fails and the loop
            // rereads and compares again.
            if (this.current.compareAndSet(currentObj, mutation)) {
                if (currentObj != null) {
                    // The displaced mutation is cancelled only after the swap succeeds, so a lost
                    // race never cancels it.
                    current.second.cancel(new MutationInterrupted("Mutation interrupted", (byte) 0));
                }
                return;
            }
        }
        throw new CancellationException("Current mutation had a higher priority");
    }
}
