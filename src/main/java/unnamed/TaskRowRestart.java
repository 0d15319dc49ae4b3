// Restart lambda of DownloadScreenKt.DownloadTaskRow.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart entry for one download row. Compose invokes it to re-run DownloadTaskRow with the
 * arguments captured here when the row's scope is invalidated.
 */
public final class TaskRowRestart implements g81 {
    public final com.quavolin.fusionupdater.feature.download.DownloadTask task;
    public final boolean pendingDelete;
    public final QueryFactory onRetry;
    public final QueryFactory onShowDetail;
    public final QueryFactory onClearHistory;
    public final QueryFactory onShowInfo;
    public final QueryFactory onDelete;
    /**
     * The caller's changed mask from the original DownloadTaskRow call.
     */
    public final int changed;

    public TaskRowRestart(com.quavolin.fusionupdater.feature.download.DownloadTask task, boolean pendingDelete, QueryFactory onRetry, QueryFactory onShowDetail,
            QueryFactory onClearHistory, QueryFactory onShowInfo, QueryFactory onDelete, int changed) {
        this.task = task;
        this.pendingDelete = pendingDelete;
        this.onRetry = onRetry;
        this.onShowDetail = onShowDetail;
        this.onClearHistory = onClearHistory;
        this.onShowInfo = onShowInfo;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // Arguments go back in the order they were captured, so they follow DownloadTaskRow's
        // parameter order whatever the field names say. The force bit (changed | 1) keeps the row
        // from being skipped.
        DownloadScreenKt.DownloadTaskRow(task, pendingDelete, onRetry, onShowDetail, onClearHistory, onShowInfo, onDelete,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
