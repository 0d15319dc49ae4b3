// The click on a download task row's status icon: with a delete pending it deletes (onDelete); a finished task's
// check icon opens its file (onClearHistory); otherwise it pauses a running task or starts a stopped one
// (onShowInfo, the row's start/pause toggle).
package unnamed;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

public final class TaskActionLambda implements QueryFactory {
    public final boolean pendingDelete;
    public final QueryFactory onDelete;
    public final DownloadTask task;
    public final QueryFactory onClearHistory;
    public final QueryFactory onShowInfo;

    public TaskActionLambda(boolean pendingDelete, QueryFactory onDelete, DownloadTask task,
            QueryFactory onClearHistory, QueryFactory onShowInfo) {
        this.pendingDelete = pendingDelete;
        this.onDelete = onDelete;
        this.task = task;
        this.onClearHistory = onClearHistory;
        this.onShowInfo = onShowInfo;
    }

    @Override
    public Object get() {
        if (pendingDelete) {
            return onDelete.get();
        }
        if (task.status == DownloadStatus.COMPLETED) {
            return onClearHistory.get();
        }
        return onShowInfo.get();
    }
}
