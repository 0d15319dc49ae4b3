package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import com.quavolin.fusionupdater.feature.download.DownloadJobService;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * User-initiated data transfer jobs (Android 14+) that run downloads in DownloadJobService. The job
 * carries the task id, its generation and the file name (for the start notification).
 */
public final class UidtJobs {
    /** The next job id to try; ids already taken by tasks or pending jobs are skipped by the caller. */
    public static final AtomicInteger nextJobId = new AtomicInteger(1000);

    private UidtJobs() {
    }

    public static JobScheduler jobScheduler(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /** True when the system does not let this app run user-initiated jobs now. */
    public static boolean isBlockedBySystem(Context context, DownloadTask2 task) {
        if (Build.VERSION.SDK_INT < 34) {
            return true;
        }
        return !jobScheduler(context).canRunUserInitiatedJobs();
    }

    /** Schedules the task's job under the task's jobId; false when the scheduler refuses it. */
    public static boolean schedule(Context context, DownloadTask2 task) {
        if (Build.VERSION.SDK_INT < 34) {
            return false;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("task_id", task.taskId);
        extras.putLong("generation", task.generation);
        extras.putString("file_name", task.fileName);
        JobInfo.Builder builder = new JobInfo.Builder(task.jobId, new ComponentName(context, DownloadJobService.class))
                .setUserInitiated(true)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras);
        if (task.totalSize > 0L) {
            builder.setEstimatedNetworkBytes(Math.max(0L, task.totalSize - task.downloadedSize), 0L);
        }
        try {
            return jobScheduler(context).schedule(builder.build()) == JobScheduler.RESULT_SUCCESS;
        } catch (RuntimeException e) {
            // The system refuses user-initiated jobs while the app is not in a state to start one.
            Logger2.error("调度下载任务失败: " + e.getMessage());
            return false;
        }
    }
}
