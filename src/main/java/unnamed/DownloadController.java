package unnamed;

import android.content.Context;

/** The download manager as the directory and error handlers reach it (DownloadManager). */
public abstract class DownloadController extends DownloadRepository {
    protected DownloadController(Context context) {
        super(context);
    }

    /** Where the download path and thread count are kept. */
    public abstract SettingsRepository getSettings();

    public abstract DownloadManager getDownloadManager();
}
