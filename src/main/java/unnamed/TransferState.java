package unnamed;

/** The desired state a new task starts in (DesiredState.PAUSED). */
public final class TransferState {
    public static final DownloadStatus2 PAUSED = DownloadStatus2.PAUSED;

    private TransferState() {
    }
}
