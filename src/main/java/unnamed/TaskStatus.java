package unnamed;

/** Download statuses as CallbackDispatcher names them (DownloadStatus2 values). */
public final class TaskStatus {
    public static final DownloadStatus WAITING = DownloadStatus2.WAITING;
    public static final DownloadStatus FAILED = DownloadStatus2.FAILED;

    private TaskStatus() {
    }
}
