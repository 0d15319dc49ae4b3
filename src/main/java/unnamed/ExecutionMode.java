package unnamed;

/** The mode a Downloader runs in, as DownloadWorker names it (BackendType values). */
public final class ExecutionMode {
    public static final BackendType UIDT = BackendType.UIDT;
    public static final BackendType WORK_MANAGER = BackendType.WORK_MANAGER;

    private ExecutionMode() {
    }
}
