/*
 * Mutable record mirroring a workspec row. The scheduling state (state, attempts, enqueue time,
 * period count, overrides, stop reason) is left non-final so it can be updated in place.
 * isBackedOff and isPeriodic feed nextRunTime, which picks the first case that applies: override,
 * then backoff, then period, then initial delay.
 */
package unnamed;

/** The stored description of one unit of work (one row of the workspec table). */
public final class WorkSpec {
    /** The function that maps stored work rows to work infos; set by the owner of that mapping (not in the tree). */
    public static Logger3 LOGGER;

    public final String id;
    public WorkState state;
    public final String workerClassName;
    public final String inputMergerClassName;
    public final WorkData input;
    public final WorkData output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final WorkConstraints constraints;
    public int runAttemptCount;
    public final Backoff backoffPolicy;
    public final long backoffDelayDuration;
    public long lastEnqueueTime;
    public final long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public final boolean expedited;
    public final QuotaPolicy outOfQuotaPolicy;
    public int periodCount;
    public final int generation;
    public long nextScheduleTimeOverride;
    public int nextScheduleTimeOverrideGeneration;
    public int stopReason;
    public final String traceTag;
    public final Boolean backoffOnSystemInterruptions;

    public WorkSpec(String id, WorkState state, String workerClassName, String inputMergerClassName, WorkData input,
            WorkData output, long initialDelay, long intervalDuration, long flexDuration, WorkConstraints constraints,
            int runAttemptCount, Backoff backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, QuotaPolicy outOfQuotaPolicy,
            int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
            int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }

    public boolean isPeriodic() {
        // Any nonzero interval marks the work as periodic; one-time work stores 0.
        return intervalDuration != 0L;
    }

    public boolean isBackedOff() {
        // Backoff applies only to enqueued work that has already run at least once.
        return state == WorkState.ENQUEUED && runAttemptCount > 0;
    }

    public boolean hasConstraints() {
        // Equality with NONE compares every constraint field, so a spec with one content trigger
        // and otherwise empty constraints counts as constrained.
        return !WorkConstraints.NONE.equals(constraints);
    }

    /** When the work may run next: after its backoff, its period or its initial delay. */
    public long nextRunTime() {
        // Both Long.MAX_VALUE (the column default) and 0 mean no override, so only some other
        // value short-circuits the calculation.
        if (nextScheduleTimeOverride != Long.MAX_VALUE && nextScheduleTimeOverride != 0L) {
            return nextScheduleTimeOverride;
        }
        if (isBackedOff()) {
            // The policy is matched by its toString name. Any other policy, or null, takes the
            // exponential branch.
            boolean linear = backoffPolicy != null && "LINEAR".equals(backoffPolicy.toString());
            // Example with backoffDelayDuration 30000 and runAttemptCount 3: linear gives 90000,
            // and exponential gives scalb(30000, 2) = 120000. Either result is then capped at
            // 18,000,000 ms (five hours) and added to lastEnqueueTime.
            long delay = linear ? backoffDelayDuration * runAttemptCount
                    : (long) Math.scalb((float) backoffDelayDuration, runAttemptCount - 1);
            return lastEnqueueTime + Math.min(5 * 60 * 60 * 1000L, delay);
        }
        if (isPeriodic()) {
            // A lastEnqueueTime of 0 means the work has not been enqueued yet, so the current
            // clock time is used as the start.
            long start = lastEnqueueTime == 0L ? System.currentTimeMillis() : lastEnqueueTime;
            // The first period (periodCount 0) waits the initial delay; later periods wait a full
            // interval from the last enqueue.
            return periodCount == 0 ? start + initialDelay : start + intervalDuration;
        }
        long enqueued = lastEnqueueTime == 0L ? System.currentTimeMillis() : lastEnqueueTime;
        return enqueued + initialDelay;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
