package unnamed;

import android.content.Context;

/**
 * The download manager as the download job service reaches it (DownloadManager): the task store
 * and the launching of job work.
 */
public abstract class DownloadCoordinator extends DownloadController {
    /** The one manager of the process, by context. */
    public static final Instances WORK_NAMER = new Instances();

    public final Context appContext;
    public final DownloadTaskStore database;

    protected DownloadCoordinator(Context appContext, DownloadTaskStore database) {
        super(appContext);
        this.appContext = appContext;
        this.database = database;
    }

    /** Runs a suspend block (Function1 of a Continuation, or Function2 of scope and Continuation) on the manager's scope. */
    public abstract kotlinx.coroutines.Job launchTask(Object block);

    /** Hands out the process's DownloadManager. */
    public static final class Instances {
        public DownloadManager get(Context context) {
            return DownloadManager.instance(context);
        }

        public DownloadManager getInstance(Context context) {
            return DownloadManager.instance(context);
        }
    }
}
