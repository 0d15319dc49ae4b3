package unnamed;

import android.app.job.JobParameters;
import android.os.Build;
import android.util.Log;

/** Logging of the download job service. */
public final class JobLogs {
    private static final String TAG = "DownloadJobService";

    private JobLogs() {
    }

    /** Logs that the system stopped a job, with the task and the stop reason. */
    public static void logStop(JobParameters params) {
        int reason = Build.VERSION.SDK_INT >= 31 ? params.getStopReason() : -1;
        Log.i(TAG, "job " + params.getJobId() + " stopped, task " + params.getExtras().getString("task_id")
                + ", reason " + reason);
    }
}
