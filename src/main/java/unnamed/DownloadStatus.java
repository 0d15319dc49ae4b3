package unnamed;

import kotlin.Lazy;

/**
 * The status of a download task as the code names it. The status values are DownloadStatus2's
 * constants; RUNNING and REMOVED are desired states (DesiredState), which the code also reaches
 * under this name. Every value is an enum constant, so ordinal() and name() are there.
 */
public interface DownloadStatus {
    DownloadStatus2 PENDING = DownloadStatus2.PENDING;
    DownloadStatus2 DOWNLOADING = DownloadStatus2.DOWNLOADING;
    DownloadStatus2 PAUSED = DownloadStatus2.PAUSED;
    DownloadStatus2 COMPLETED = DownloadStatus2.COMPLETED;
    DownloadStatus2 FAILED = DownloadStatus2.FAILED;
    DownloadStatus2 WAITING = DownloadStatus2.WAITING;
    DesiredState.Value RUNNING = DesiredState.Value.RUNNING;
    DesiredState.Value REMOVED = DesiredState.Value.REMOVED;

    Lazy serializerLazy = DownloadStatus2.serializerLazy;

    int ordinal();

    String name();
}
