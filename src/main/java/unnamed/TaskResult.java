package unnamed;

/** A task as the job code reads its id (DownloadTask2). */
public interface TaskResult {
    String getId();
}
