package unnamed;

/**
 * One progress step of a download run, as UpdateUiKt2.updateDownloadState folds it into the task:
 * the status word (STARTING, DOWNLOADING, VERIFYING_MD5, VERIFYING_SHA256, RETRYING, FINALIZING,
 * COMPLETED, FAILED, WAITING) and the numbers known so far (null when unknown).
 */
public final class DownloadUpdate {
    public final String status;
    public final Long downloadedBytes;
    public final Long totalBytes;
    public final Integer percent;
    public final Long speed;
    /** Seconds spent downloading. */
    public final Long duration;
    /** The step's error text, "" for none (it replaces the task's error). */
    public final String error;

    public DownloadUpdate(String status, Long downloadedBytes, Long totalBytes, Integer percent, Long speed, Long duration,
            String error) {
        this.status = status;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.percent = percent;
        this.speed = speed;
        this.duration = duration;
        this.error = error != null ? error : "";
    }
}
