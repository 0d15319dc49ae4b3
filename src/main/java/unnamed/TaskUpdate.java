package unnamed;

/** A change to a stored task, applied by the manager under its lock. */
public interface TaskUpdate {
    DownloadTask2 applyTo(DownloadTask2 task);
}
