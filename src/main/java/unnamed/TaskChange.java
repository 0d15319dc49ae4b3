package unnamed;

/** A change a download run makes to its task (applied only while the run still owns the task). */
public interface TaskChange {
    DownloadTask2 applyTo(DownloadTask2 task);
}
