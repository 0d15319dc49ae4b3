package unnamed;

import android.content.Context;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quavolin.fusionupdater.feature.download.DownloadWorker;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Enqueues a download task as unique WorkManager work that runs DownloadWorker. */
public final class DownloadWorkScheduler {
    /** The tag of every download's work, which the manager follows. */
    public static final String TAG = "fusion_download";

    private DownloadWorkScheduler() {
    }

    public static String uniqueName(String taskId) {
        return "download_" + taskId;
    }

    /** Enqueues the task's work (replacing any earlier work of the task) and returns the work id. */
    public static UUID enqueue(Context context, DownloadTask2 task) {
        Data input = new Data.Builder()
                .putString("task_id", task.taskId)
                .putLong("generation", task.generation)
                .putString("file_name", task.fileName)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .setInputData(input)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .addTag(TAG)
                .addTag("task:" + task.taskId)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueName(task.taskId), ExistingWorkPolicy.REPLACE, request);
        return request.getId();
    }
}
