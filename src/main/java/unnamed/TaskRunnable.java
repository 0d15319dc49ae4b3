package unnamed;

import java.io.IOException;

/**
 * Runnable tasks of the background machinery. Kind 1 without a spec refreshes the certificate-pin
 * manifest; kind 1 with a spec is a delayed start of that work, which first takes itself out of
 * the delay scheduler's pending set and then hands the work to its scheduler.
 */
public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final DelayedWorkTracker scheduler;
    public final WorkSpec spec;
    public final boolean flag;

    public TaskRunnable(byte kind) {
        this(kind, null, null, false);
    }

    public TaskRunnable(byte kind, DelayedWorkTracker scheduler, WorkSpec spec, boolean flag) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.spec = spec;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (spec == null) {
            try {
                UpdateManifestFetcher.verifyAndStore();
            } catch (IOException e) {
                // The refresh is best effort; the stored manifest stays in use.
            }
            return;
        }
        AppContext.getLazyInstance().debug(AppContext.tagWithPrefix("DelayedWorkTracker"), "Scheduling work " + spec.id);
        ((java.util.Map) scheduler.pending).remove(spec.id);
        ((WorkConstraintScheduler) scheduler.immediateScheduler).schedule(spec);
    }
}
