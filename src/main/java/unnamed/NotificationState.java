package unnamed;

/** What DownloadNotifier remembers of a task's notifications: whether its completion was posted. */
public class NotificationState {
    public boolean completed;
}
