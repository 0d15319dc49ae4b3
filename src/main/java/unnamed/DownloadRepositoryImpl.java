package unnamed;

import android.content.Context;

/** The download manager as dispatch (JobDispatchCoroutine) reaches it. */
public interface DownloadRepositoryImpl {
    Context getContext();

    /** The task store operations: findTask, update, cache. */
    DownloadManager getDao();

    androidx.work.WorkManager workManager();

    /** Runs before a task is handed to a backend: the file's place is fixed on the task. */
    void beforeDispatch(DownloadTask2 task);
}
