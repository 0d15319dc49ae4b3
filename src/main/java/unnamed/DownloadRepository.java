package unnamed;

import android.content.Context;

/**
 * The download manager as the settings code reaches it (DownloadManager): its context, and launch,
 * which runs a suspend job (anything with a suspend invoke()) on the manager's scope.
 */
public abstract class DownloadRepository {
    public final Context context;

    protected DownloadRepository(Context context) {
        this.context = context;
    }

    /** Runs job's suspend invoke() on the manager's scope. */
    public abstract kotlinx.coroutines.Job launch(Object job);
}
