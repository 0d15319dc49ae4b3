package unnamed;

/** Who a new task is attributed to (PauseReason). */
public final class DownloadOrigin {
    public static final PauseReason USER = PauseReason.USER;

    private DownloadOrigin() {
    }
}
