package unnamed;

/** The last progress DownloadNotifier posted for a task, kept to throttle further posts. */
public final class TaskProgress extends NotificationState {
    public boolean downloading;
    public long lastDownloaded;
    public int lastPercent;
    public long lastUpdate;
    public long remainingTime;
    public String status = "";
}
