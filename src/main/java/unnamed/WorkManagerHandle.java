/*
 * Bundles the parts of one WorkManager instance into final fields. The constructor has one effect
 * beyond the object: it bumps WorkInitState.counter, so each new handle counts as one
 * initialization.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import android.content.Context;

/** One initialized WorkManager: context, configuration, executor, database, schedulers, processor, trackers. */
public final class WorkManagerHandle {
    public final Context context;
    public final WorkConfiguration configuration;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    /**
     * The scheduler list is kept under the Object type, so readers must cast it back to use it.
     */
    public final Object schedulers;
    public final WorkProcessor processor;
    public final TrackerSet trackers;

    public WorkManagerHandle(Context context, WorkConfiguration configuration, TaskExecutor taskExecutor, WorkDatabase workDatabase,
            ListBuilder schedulers, WorkProcessor processor, TrackerSet trackers) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
        this.processor = processor;
        this.trackers = trackers;
        // The increment runs only after every field is assigned.
        WorkInitState.counter++;
    }
}
