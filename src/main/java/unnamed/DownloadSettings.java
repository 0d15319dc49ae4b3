package unnamed;

/** What a download run was started with, as a task's transform reads it (Downloader). */
public abstract class DownloadSettings {
    /** The backend the run belongs to (BackendType values). */
    public final LaunchMode launchMode;
    /** The run's WorkManager work id, or the job's key for a user-initiated job. */
    public final String workId;

    protected DownloadSettings(LaunchMode launchMode, String workId) {
        this.launchMode = launchMode;
        this.workId = workId;
    }
}
