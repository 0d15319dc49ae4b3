/*
 * Schedules, starts and stops work specs in-process. Eligibility is checked once and cached, and
 * the first schedule or cancel registers this object as a listener. schedule skips specs that
 * already hold a launch token and computes each spec's earliest run time from a per-generation
 * delay record plus a backoff. Enqueued specs not yet due are posted to the handler with a delay.
 * Due specs that have plain constraints get one tracking job per generation in pendingWork. Due
 * specs with no constraints start at once. Constraint results then start or stop work, and
 * execution or cancel releases tokens and jobs. The maps pendingWork and lastDelays are guarded by
 * lock.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class WorkConstraintScheduler implements WorkScheduler, ExecutionListener, WorkCompleteListener {

    /**
     * Supplies the task executor used for delayed posting and the clock handed to the delay
     * tracker.
     */
    public final RuntimeEnvironment runtimeConfig;

    public final ConstraintsTracker constraintsTracker;

    public final Context appContext;

    // Caches the eligibility of app to use constraints tracking.
    public Boolean eligible;

    /**
     * Records whether this object is already registered with trackerListener, so registration
     * happens at most once.
     */
    public boolean started;
    /**
     * Holds the launch tokens keyed by generation id. contains tells whether a generation is
     * already launched, and tokenFor hands out its token.
     */
    public final AnimatedView workLauncher;
    public final ConstraintTracker constraintTracker;
    /**
     * Maps spec ids to the runnables posted on the executor's Handler for work that is not yet
     * due.
     */
    public final DelayedWorkTracker delayScheduler;
    /**
     * Maps each generation id to the tracking job that watches its constraints. Guarded by lock.
     */
    public final HashMap pendingWork = new HashMap<>();
    public final Object lock = new Object();
    public final WorkProcessor trackerListener;
    public final AnimatedView launcher;
    public final UpdateClient config;
    /**
     * Keeps, per generation, the time and attempt count at which the scheduler first saw it; the
     * backoff is computed from this record. Guarded by lock.
     */
    public final HashMap<WorkGenerationId, DelayRecord> lastDelays = new HashMap<>();

    static {
        AppContext.registerTag("GreedyScheduler");
    }

    public WorkConstraintScheduler(Context context, RuntimeEnvironment runtimeEnvironment,
            ConstraintTracker constraintTracker, WorkProcessor foregroundTracker,
            AnimatedView animatedView, UpdateClient scheduler) {

        // The token store starts empty. The same AnimatedView is kept as launcher and also backs
        // constraintTracker.
        workLauncher = new AnimatedView(new BlockCache((byte) 5));
        appContext = context;
        TranslatableLayer lightsOutExecutor = runtimeEnvironment.taskExecutor;
        delayScheduler = new DelayedWorkTracker(this, lightsOutExecutor, runtimeEnvironment.clock);
        this.constraintTracker = new ConstraintTracker(lightsOutExecutor, animatedView);
        config = scheduler;
        constraintsTracker = new ConstraintsTracker(constraintTracker);
        runtimeConfig = runtimeEnvironment;
        trackerListener = foregroundTracker;
        launcher = animatedView;
    }

    @Override
    public void cancel(String workSpecId) {
        // A null value means eligibility has not been checked yet. The result is cached, so the
        // check runs at most once unless eligible is reset.
        Boolean isEligible = eligible;
        if (isEligible == null) {
            isEligible = ProcessChecker.isEligible(appContext, runtimeConfig);
            eligible = isEligible;
        }
        if (!isEligible) {
            AppContext.getLazyInstance().getClass();
            return;
        }

        if (!started) {
            // Register listeners.
            trackerListener.addListener(this);
            started = true;
        }

        AppContext.getLazyInstance().getClass();
        // Drops any delayed runnable for this id, so cancelled work is not launched later.
        DelayedWorkTracker scheduler = delayScheduler;
        if (scheduler != null) {
            Runnable remove = (Runnable) scheduler.pending.remove(workSpecId);
            if (remove != null) {
                ((Handler) scheduler.executor.handler).removeCallbacks(remove);
            }
        }
        List tokens;
        synchronized (workLauncher.lock) {
            // Every token for the id is removed together under the store's lock. Each token is
            // then untracked and stopped with code -512.
            tokens = ((BlockCache) workLauncher.store).removeForId(workSpecId);
        }
        for (WorkToken launchable : (List<WorkToken>) tokens) {
            constraintTracker.untrack(launchable);
            launcher.stopWork(launchable, -512);
        }
    }

    @Override
    public void onExecuted(final WorkGenerationId workStopId, boolean needsReschedule) {
        // The token is removed first, so a later schedule for the same generation is not skipped
        // as already launched.
        WorkToken workLauncher = this.workLauncher.remove(workStopId);
        if (workLauncher != null) {
            constraintTracker.untrack(workLauncher);
        }
        Job toCancel;
        synchronized (lock) {
            // The job is taken out under lock but cancelled outside it.
            toCancel = (Job) pendingWork.remove(workStopId);
        }
        if (toCancel != null) {
            AppContext ctx = AppContext.getLazyInstance();
            Objects.toString(workStopId);
            ctx.getClass();
            toCancel.cancel(null);
        }

        // When a reschedule is needed, the delay record is kept, so the next backoff is still
        // measured from the first sighting.
        if (!needsReschedule) {
            // Forget the last scheduling delay record.
            synchronized (lock) {
                lastDelays.remove(workStopId);
            }
        }
    }

    @Override
    public boolean hasLimitedSlots() {
        return false;
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        Boolean isEligible = eligible;
        if (isEligible == null) {
            isEligible = ProcessChecker.isEligible(appContext, runtimeConfig);
            eligible = isEligible;
        }
        if (!isEligible) {
            AppContext.getLazyInstance().getClass();
            return;
        }

        if (!started) {
            // Register listeners.
            trackerListener.addListener(this);
            started = true;
        }

        Set<WorkSpec> constrainedWorkSpecs = new HashSet<>();
        Set<String> constrainedWorkSpecIds = new HashSet<>();

        for (WorkSpec spec : workSpecs) {
            // A spec whose generation already holds a token is skipped entirely.
            if (workLauncher.contains(WorkSpecs.generationIdOf(spec))) {
                // This "spec" has already been launched.
                continue;
            }
            long nextRunTime;
            synchronized (lock) {
                WorkGenerationId generationId = WorkSpecs.generationIdOf(spec);
                // We keep track of the last time a Worker was scheduled
                // to avoid scheduling a WorkSpec too soon after the last scheduling.
                DelayRecord record = lastDelays.get(generationId);
                // On first sighting, the current time and the current attempt count become the
                // backoff base.
                if (record == null) {
                    int runCount = spec.runAttemptCount;
                    Handshake handshake = runtimeConfig.clock;
                    long lastRunTime = System.currentTimeMillis();
                    record = new DelayRecord(lastRunTime, runCount);
                    lastDelays.put(generationId, record);
                }
                // Each attempt beyond the first five since the base adds 30 s. With a base count
                // of 2 and 10 attempts, (10 - 2 - 5) * 30000 = 90000 ms. With 6 attempts, the
                // result is negative and clamps to 0.
                long backoffTimeDelta = Math.max(
                        (long) (spec.runAttemptCount - record.runCount - 5) * 30000,
                        0);
                nextRunTime = record.timestamp + backoffTimeDelta;
            }
            // Compute the effective run time of a WorkSpec.
            long effectiveRunTime = Math.max(spec.nextRunTime(), nextRunTime);
            Handshake handshake = runtimeConfig.clock;
            long now = System.currentTimeMillis();
            // Only ENQUEUED specs are started, delayed or tracked; specs in any other state are
            // ignored here.
            if (spec.state == WorkState.ENQUEUED) {
                if (now < effectiveRunTime) {
                    // Future work
                    if (delayScheduler != null) {
                        DelayedWorkTracker scheduler = delayScheduler;
                        // A runnable already pending for this spec id is removed before the new
                        // one is posted, so at most one runnable waits per id.
                        final Runnable remove = (Runnable) scheduler.pending.remove(spec.id);
                        if (remove != null)
                            ((Handler) scheduler.executor.handler).removeCallbacks(remove);
                        final Runnable newRunnable = new TaskRunnable((byte) 1, scheduler, spec, false);
                        scheduler.pending.put(spec.id, newRunnable);
                        // The delay is measured from a fresh time reading taken just before
                        // posting.
                        long delay = effectiveRunTime - System.currentTimeMillis();
                        TranslatableLayer executor = scheduler.executor;
                        ((Handler) executor.handler).postDelayed(newRunnable, delay);

                    }
                } else if (!StringUtils3.areEqual(WorkConstraints.NONE, spec.constraints)) {
                    WorkConstraints constraints = spec.constraints;
                    // Specs that require idle or carry triggers are added to neither set, so this
                    // scheduler neither tracks nor starts them.
                    if (constraints.requiresIdle) {
                        // Not tracked here.
                        AppContext.getLazyInstance().getClass();
                    } else if (!((Collection) constraints.triggers).isEmpty()) {
                        // Not tracked here.
                        AppContext.getLazyInstance().getClass();
                    } else {
                        constrainedWorkSpecs.add(spec);
                        constrainedWorkSpecIds.add(spec.id);
                    }
                } else if (!workLauncher.contains(WorkSpecs.generationIdOf(spec))) {
                    // This WorkSpec has no constraints, schedule it immediately.
                    AppContext.getLazyInstance().getClass();
                    // tokenFor supplies the generation's token, which is tracked before the work
                    // is started.
                    WorkToken launchable = workLauncher.tokenFor(WorkSpecs.generationIdOf(spec));
                    constraintTracker.track(launchable);
                    launcher.startWork(launchable, null);
                }
            }
        }
        // Constraints are tracked at the end.
        synchronized (lock) {
            // Tracking jobs are created under lock, at most one per generation. An existing job is
            // kept rather than replaced.
            if (!constrainedWorkSpecs.isEmpty()) {
                TextUtils.join(",", constrainedWorkSpecIds);
                AppContext.getLazyInstance().getClass();
                for (WorkSpec spec : constrainedWorkSpecs) {
                    WorkGenerationId id = WorkSpecs.generationIdOf(spec);
                    if (!pendingWork.containsKey(id)) {
                        // The job watches this spec's constraints on the dispatcher and reports
                        // results to this scheduler.
                        TrackingJob listener = LogTag.listen(
                                constraintsTracker,
                                spec,
                                (TaskDispatcher) config.dispatcher, this
                        );
                        pendingWork.put(id, listener);
                    }
                }
            }
        }
    }

    /**
     * Responds to a change in the constraints of the given WorkSpec, starting its work when
     * they are met and stopping it otherwise.
     */
    @Override
    public void onConstraintsChanged(WorkSpec workSpec, ConstraintsResult state) {
        // A Success result starts the work unless it already holds a token.
        WorkGenerationId workGenerationId = WorkSpecs.generationIdOf(workSpec);

        if (state instanceof Success) {
            if (!workLauncher.contains(workGenerationId)) {
                AppContext ctx = AppContext.getLazyInstance();
                Objects.toString(workGenerationId);
                ctx.getClass();
                WorkToken launchable = workLauncher.tokenFor(workGenerationId);
                constraintTracker.track(launchable);
                launcher.startWork(launchable, null);
            }
        } else {
            // Any other result must be a ConstraintsNotMet, or the cast below throws.
            AppContext ctx = AppContext.getLazyInstance();
            Objects.toString(workGenerationId);
            ctx.getClass();
            WorkToken stopped = workLauncher.remove(workGenerationId);
            // A null token means nothing is running for this generation, so nothing is stopped.
            if (stopped != null) {
                constraintTracker.untrack(stopped);
                int constraints = ((ConstraintsNotMet) state).reason;
                launcher.stopWork(stopped, constraints);
            }
        }
    }

}
