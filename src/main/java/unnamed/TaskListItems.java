// The items of the download task list (LazyColumn content): one DownloadTaskRow per task, keyed by its id. A tap
// starts the task (onStart), the status icon pauses or starts it, a long press or the delete icon asks to delete
// it (onRequestDelete), and a finished task's check icon opens its file (onClearHistory). The row whose
// id is pendingDeleteId shows the delete icon.
package unnamed;

import android.content.Context;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskListItems implements Function1 {
    public final List tasks;
    public final String pendingDeleteId;
    public final Function1 onStart;
    public final Context context;
    public final Function1 onPause;
    public final Function1 onRequestDelete;
    public final Function1 onClearHistory;

    public TaskListItems(List tasks, String pendingDeleteId, Function1 onStart, Context context, Function1 onPause,
            Function1 onRequestDelete, Function1 onClearHistory) {
        this.tasks = tasks;
        this.pendingDeleteId = pendingDeleteId;
        this.onStart = onStart;
        this.context = context;
        this.onPause = onPause;
        this.onRequestDelete = onRequestDelete;
        this.onClearHistory = onClearHistory;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        Function1<Object, Object> key = index -> ((DownloadTask) tasks.get((Integer) index)).taskId;
        scope.items(tasks.size(), key, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>)
                (itemScope, index, composer, changed) -> {
                    DownloadTask task = (DownloadTask) tasks.get((Integer) index);
                    boolean pendingDelete = task.taskId.equals(pendingDeleteId);
                    QueryFactory start = UiKit.action(() -> onStart.invoke(task));
                    QueryFactory requestDelete = UiKit.action(() -> onRequestDelete.invoke(task));
                    QueryFactory clearHistory = UiKit.action(() -> onClearHistory.invoke(task));
                    QueryFactory toggle = UiKit.action(() -> {
                        if (DownloadScreenKt.activeStatuses.contains(task.status)) {
                            onPause.invoke(task);
                        } else {
                            onStart.invoke(task);
                        }
                    });
                    DownloadScreenKt.DownloadTaskRow(task, pendingDelete, start, requestDelete, clearHistory, toggle,
                            requestDelete, (Composer) composer, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
