// WorkManager's DelayedWorkTracker: the delayed starts of work whose run time is still ahead, one pending runnable
// per work id, posted on the task executor's handler (WorkConstraintScheduler puts, replaces and removes them).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DelayedWorkTracker {
    /** The scheduler that starts the work when its delay is over. */
    public final Object immediateScheduler;
    public final TranslatableLayer executor;
    public final Object clock;
    /** Work id -> the runnable posted for it. */
    public final Map pending = new HashMap();

    public DelayedWorkTracker(Object immediateScheduler, TranslatableLayer executor, Object clock) {
        this.immediateScheduler = immediateScheduler;
        this.executor = executor;
        this.clock = clock;
    }
}
