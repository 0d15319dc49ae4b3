package unnamed;

/** The priority of a new task (Priority). */
public final class DownloadPriority {
    public static final Priority NORMAL = Priority.NORMAL;

    private DownloadPriority() {
    }
}
