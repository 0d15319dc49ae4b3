/*
 * Starts work in this process, through the launcher, for each enqueued work spec that has no
 * constraints and whose next run time has passed. The started map is keyed by work spec id and
 * guarded by its own lock; it keeps a spec from being started twice. cancel takes the spec's token
 * out of the map and stops it. onExecuted, which the processor calls because of the registration
 * in the constructor, removes the entry so the spec can be started again.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Scheduler that starts work inside this process as soon as its time has come (GreedyScheduler
 * role); constrained work is left to the system scheduler.
 */
public final class InProcessScheduler implements WorkScheduler, ExecutionListener {
    public final Context context;
    public final WorkConfiguration configuration;
    public final TrackerSet trackers;
    public final WorkProcessor processor;
    public final LaunchTracker launcher;
    public final TaskExecutor taskExecutor;
    private final LinkedHashMap<String, WorkToken> started = new LinkedHashMap<>();

    public InProcessScheduler(Context context, WorkConfiguration configuration, TrackerSet trackers, WorkProcessor processor,
            LaunchTracker launcher, TaskExecutor taskExecutor) {
        this.context = context;
        this.configuration = configuration;
        this.trackers = trackers;
        this.processor = processor;
        this.launcher = launcher;
        this.taskExecutor = taskExecutor;
        processor.addListener(this);
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        long now = System.currentTimeMillis();
        for (WorkSpec spec : workSpecs) {
            // Specs skipped here are not retried by this class; they stay unstarted until schedule
            // is called again.
            if (spec.state != WorkState.ENQUEUED || spec.hasConstraints() || spec.nextRunTime() > now) {
                continue;
            }
            WorkToken token;
            synchronized (started) {
                // Checking and inserting under one lock makes concurrent schedule calls start a
                // spec only once; startWork then runs outside the lock.
                if (started.containsKey(spec.id)) {
                    continue;
                }
                token = new WorkToken(WorkSpecs.generationIdOf(spec));
                started.put(spec.id, token);
            }
            launcher.startWork(token);
        }
    }

    @Override
    public void cancel(String workSpecId) {
        WorkToken token;
        synchronized (started) {
            token = started.remove(workSpecId);
        }
        // The entry is removed before stopping, so a second cancel of the same id finds nothing
        // and does nothing.
        if (token != null) {
            launcher.stopWork(token, -512);
        }
    }

    @Override
    public boolean hasLimitedSlots() {
        return false;
    }

    @Override
    public void onExecuted(WorkGenerationId id, boolean needsReschedule) {
        synchronized (started) {
            // Keyed by the spec id only, so any generation that finishes clears the entry.
            started.remove(id.workSpecId);
        }
    }
}
