package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * Two roles under one name. (1) The api:// request of a ColorOS package download: device id, OTA
 * version, full or incremental, version name and package type; DownloadViewModel turns it into
 * the task's source. (2) A run of a download task in a user-initiated job: the Downloader built
 * from the job's data, progress and foreground sinks and network supplier, to which execute,
 * cancel and onNetworkChanged hand on.
 */
public final class DownloadRequest {
    public final String deviceId;
    public final String otaVersion;
    public final boolean isIncremental;
    public final String versionName;
    public final String packageType;
    /** The run of role (2), else null. */
    public final Downloader downloader;

    public DownloadRequest(String deviceId, String otaVersion, boolean isIncremental, String versionName, String packageType) {
        this.deviceId = deviceId;
        this.otaVersion = otaVersion;
        this.isIncremental = isIncremental;
        this.versionName = versionName;
        this.packageType = packageType;
        this.downloader = null;
    }

    public DownloadRequest(Context context, WorkData inputData, String jobKey, LaunchMode launchMode, JobRunBlock progressSink,
            RetryPolicy foregroundSink, CancelHandler networkSupplier, String requestTag) {
        this.deviceId = "";
        this.otaVersion = "";
        this.isIncremental = false;
        this.versionName = "";
        this.packageType = "";
        this.downloader = new Downloader(context, inputData.toWorkManagerData(), jobKey, launchMode, progressSink,
                foregroundSink, networkSupplier, requestTag);
    }

    /** Runs the download (role 2); Java-style suspend call returning the worker Result. */
    public final Object execute(Continuation continuation) {
        return downloader.execute(continuation);
    }

    /** Stops the run (role 2). */
    public final Object cancel(Continuation continuation) {
        return downloader.cancel(continuation);
    }

    /** The job moved to another network: open connections are dropped and reopened on it. */
    public final void onNetworkChanged() {
        downloader.onNetworkChanged();
    }
}
