/*
 * Static helper that runs a TaskChange on a DownloadTask and returns the result typed as
 * DownloadTask.
 */
package unnamed;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

/** Applies TaskChanges to tasks. */
public final class TaskChanges {
    private TaskChanges() {
    }

    public static DownloadTask apply(DownloadTask task, TaskChange change) {
        // The change must return a DownloadTask, or this cast throws ClassCastException.
        return (DownloadTask) change.applyTo(task);
    }
}
