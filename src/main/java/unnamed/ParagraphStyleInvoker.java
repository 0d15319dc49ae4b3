/*
 * When invoked with a DownloadNotifier, sends the download progress captured at construction for
 * one task through DownloadNotifier.updateProgress, then returns nu3.b. The flag argument is fixed
 * to true, the argument after remaining is null, and the mask is 1792.
 */
package unnamed;

import kotlin.Unit;

public final class ParagraphStyleInvoker implements s71 {
    public final String taskId;
    public final String title;
    public final int progress;
    public final long downloaded;
    public final long total;
    public final long speed;
    public final long remaining;

    public ParagraphStyleInvoker(String taskId, String title, int progress,
                                 long downloaded, long total, long speed, long remaining) {
        this.taskId = taskId;
        this.title = title;
        this.progress = progress;
        this.downloaded = downloaded;
        this.total = total;
        this.speed = speed;
        this.remaining = remaining;
    }

    @Override
    public final Object l(Object notifier) {
        DownloadNotifier receiver = (DownloadNotifier) notifier;
        // Each call sends the same captured values, so repeated calls repeat the same progress
        // update.
        DownloadNotifier.updateProgress(
            receiver, taskId, title, progress, downloaded, total, speed, true, remaining,
            null, 1792
        );
        return nu3.b;
    }
}
