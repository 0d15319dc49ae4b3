/*
 * Turns work specs into system JobScheduler jobs that run WorkManager's SystemJobService, and
 * cancels them again. schedule builds one JobInfo per spec, carrying the spec's id and generation
 * as extras, its charging, idle, battery and storage constraints, a network requirement, and a
 * minimum latency until its next run time. cancel finds the job only through jobIdFor, which must
 * map the work spec id to the same number it gave at scheduling. The configuration's id range is
 * therefore shared state between the two calls.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

/**
 * Scheduler that hands units of work to the system JobScheduler, to be run through WorkManager's
 * SystemJobService (SystemJobScheduler role). Job ids come from the work id.
 */
public final class JobSchedulerBridge implements WorkScheduler {
    public final Context context;
    public final WorkDatabase workDatabase;
    public final WorkConfiguration configuration;
    public final JobScheduler jobScheduler;

    public JobSchedulerBridge(Context context, WorkDatabase workDatabase, WorkConfiguration configuration) {
        this.context = context;
        this.workDatabase = workDatabase;
        this.configuration = configuration;
        this.jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * Masking with 0x7fffffff clears the sign bit, so the hash is never negative. When the
     * configured range is positive, the hash is folded into [min, max): with min 100, max 1100 and
     * a masked hash of 2000123, the result is 100 + 2000123 % 1000 = 223. When the range is zero
     * or negative, the raw hash is added to min.
     */
    static int jobIdFor(String workSpecId, WorkConfiguration configuration) {
        int range = configuration.maxJobSchedulerId - configuration.minJobSchedulerId;
        int hash = workSpecId.hashCode() & 0x7fffffff;
        return configuration.minJobSchedulerId + (range > 0 ? hash % range : hash);
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        for (WorkSpec spec : workSpecs) {
            // The spec id and generation travel in the job's extras, so SystemJobService can tell
            // which spec and which generation a started job belongs to.
            PersistableBundle extras = new PersistableBundle();
            extras.putString("EXTRA_WORK_SPEC_ID", spec.id);
            extras.putInt("EXTRA_WORK_SPEC_GENERATION", spec.generation);
            JobInfo.Builder builder = new JobInfo.Builder(jobIdFor(spec.id, configuration),
                    new ComponentName(context, androidx.work.impl.background.systemjob.SystemJobService.class))
                    .setExtras(extras)
                    .setRequiresCharging(spec.constraints.requiresCharging)
                    .setRequiresDeviceIdle(spec.constraints.requiresIdle)
                    .setRequiresBatteryNotLow(spec.constraints.requiresBatteryNotLow)
                    .setRequiresStorageNotLow(spec.constraints.requiresStorageNotLow);
            // A full NetworkRequest from the constraints takes precedence. Only without one is the
            // coarse network type applied: UNMETERED maps to unmetered, any other required kind to
            // any network, and NOT_REQUIRED sets nothing.
            android.net.NetworkRequest request = spec.constraints.requiredNetworkRequest();
            if (request != null) {
                builder.setRequiredNetwork(request);
            } else if (spec.constraints.networkType != NetworkKind.NOT_REQUIRED) {
                builder.setRequiredNetworkType(spec.constraints.networkType == NetworkKind.UNMETERED ? JobInfo.NETWORK_TYPE_UNMETERED : JobInfo.NETWORK_TYPE_ANY);
            }
            // The delay is the spec's next run time minus now; for example, a run due in 5000 ms
            // gives a minimum latency of 5000. A zero or negative delay sets no latency, so an
            // overdue spec can start as soon as its constraints hold.
            long delay = spec.nextRunTime() - System.currentTimeMillis();
            if (delay > 0) {
                builder.setMinimumLatency(delay);
            }
            jobScheduler.schedule(builder.build());
        }
    }

    @Override
    public void cancel(String workSpecId) {
        // Only the work spec id is used, so the generation stored in the extras plays no part in
        // cancelling.
        jobScheduler.cancel(jobIdFor(workSpecId, configuration));
    }

    @Override
    public boolean hasLimitedSlots() {
        return true;
    }
}
