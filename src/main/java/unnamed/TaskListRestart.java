// Restart lambda of DownloadScreenKt.DownloadTaskList.
package unnamed;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

/**
 * Stored by DownloadTaskList so that Compose can call it again with the same arguments when that
 * call's scope recomposes. The second argument of i is not used.
 */
public final class TaskListRestart implements g81 {
    public final List tasks;
    public final Function1 activeTaskIds;
    public final Function1 pendingDeleteTaskIds;
    public final String emptyMessage;
    public final Function1 onRetry;
    public final Function1 onClearHistory;
    public final QueryFactory clearAll;
    /**
     * The changed-flags mask the original call received, which is passed back on restart.
     */
    public final int changed;

    public TaskListRestart(List tasks, Function1 activeTaskIds, Function1 pendingDeleteTaskIds, String emptyMessage,
            Function1 onRetry, Function1 onClearHistory, QueryFactory clearAll, int changed) {
        this.tasks = tasks;
        this.activeTaskIds = activeTaskIds;
        this.pendingDeleteTaskIds = pendingDeleteTaskIds;
        this.emptyMessage = emptyMessage;
        this.onRetry = onRetry;
        this.onClearHistory = onClearHistory;
        this.clearAll = clearAll;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // changed | 1 sets the force bit, so the restarted call recomposes instead of skipping.
        // updateChangedFlags adjusts the remaining per-parameter bits for the new call.
        DownloadScreenKt.DownloadTaskList(tasks, activeTaskIds, pendingDeleteTaskIds, emptyMessage, onRetry,
                onClearHistory, clearAll, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
