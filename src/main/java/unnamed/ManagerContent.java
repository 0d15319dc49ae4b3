// The body of the download manager screen (the scaffold's content): a tab row choosing the download tasks or the
// download history, then that list (DownloadScreenKt.DownloadTaskList) with its actions wired to the download
// manager: start, pause, open a finished file, ask to delete one (the screen's delete dialogs) and ask to clear all
// (its clear dialogs).
// The message of the host state shows under the list when there is one.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.compose.foundation.pager.PagerState;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ManagerContent implements Function3 {
    public final PagerState pagerState;
    public final CoroutineScope scope;
    public final HostState hostState;
    public final StateHolder pendingRequest;
    public final DownloadManager manager;
    public final Context context;
    public final StateHolder activeTasks;
    public final StateHolder pendingDeleteTask;
    public final StateHolder showClearTasksConfirm;
    public final StateHolder historyTasks;
    public final StateHolder menuExpanded;
    public final StateHolder pendingDeleteHistory;
    public final StateHolder showClearHistoryConfirm;

    public ManagerContent(PagerState pagerState, CoroutineScope scope, HostState hostState, StateHolder pendingRequest,
            DownloadManager manager, Context context, StateHolder activeTasks, StateHolder pendingDeleteTask,
            StateHolder showClearTasksConfirm, StateHolder historyTasks, StateHolder menuExpanded,
            StateHolder pendingDeleteHistory, StateHolder showClearHistoryConfirm) {
        this.pagerState = pagerState;
        this.scope = scope;
        this.hostState = hostState;
        this.pendingRequest = pendingRequest;
        this.manager = manager;
        this.context = context;
        this.activeTasks = activeTasks;
        this.pendingDeleteTask = pendingDeleteTask;
        this.showClearTasksConfirm = showClearTasksConfirm;
        this.historyTasks = historyTasks;
        this.menuExpanded = menuExpanded;
        this.pendingDeleteHistory = pendingDeleteHistory;
        this.showClearHistoryConfirm = showClearHistoryConfirm;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The chosen tab is the pager's page: a tab click moves it, and so does the screen's counter effect
        // (a notification opening the tasks or the history).
        int page = AppPager.currentPage(pagerState);
        UiKit.row(composer, SizeModifiers.FILL_WIDTH, 8.0F, c -> {
            tab(c, "下载任务", page == 0, 0);
            tab(c, "下载历史", page == 1, 1);
        });
        Function1 open = task -> {
            openFile((DownloadTask) task);
            return Unit.INSTANCE;
        };
        Function1 start = task -> {
            if (((DownloadTask) task).status == DownloadStatus.COMPLETED) {
                return open.invoke(task);
            }
            manager.start(((DownloadTask) task).taskId, true);
            return Unit.INSTANCE;
        };
        Function1 pause = task -> {
            manager.pause(((DownloadTask) task).taskId, PauseReason.USER);
            return Unit.INSTANCE;
        };
        boolean history = page == 1;
        StateHolder pendingDelete = history ? pendingDeleteHistory : pendingDeleteTask;
        Function1 requestDelete = task -> {
            UiKit.setState(pendingDelete, task);
            return Unit.INSTANCE;
        };
        StateHolder clearConfirm = history ? showClearHistoryConfirm : showClearTasksConfirm;
        QueryFactory clearAll = UiKit.action(() -> UiKit.setState(clearConfirm, Boolean.TRUE));
        List tasks = (List) (history ? historyTasks : activeTasks).getValue();
        Object pending = pendingDelete.getValue();
        String pendingId = pending instanceof DownloadTask ? ((DownloadTask) pending).taskId : null;
        composer.startReplaceGroup(history ? 0xd15_0002 : 0xd15_0001);
        DownloadScreenKt.DownloadTaskList(tasks, pause, requestDelete, pendingId, start, open,
                clearAll, composer, 0);
        composer.endReplaceGroup();
        Object message = hostState.currentMessage.getValue();
        if (message != null) {
            UiKit.text(composer, String.valueOf(message));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens a finished file: CoroutineLambda 24 makes the VIEW intent on its saved document (off the main thread), the
     * system picks the app that shows it; a file or folder that is gone is told by its message.
     */
    private void openFile(DownloadTask task) {
        Handler main = new Handler(Looper.getMainLooper());
        manager.launch((s, c) -> {
            try {
                Intent intent = (Intent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        new CoroutineLambda(task, context, null, (byte) 24));
                main.post(() -> context.startActivity(intent));
            } catch (Exception e) {
                main.post(() -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
            }
            return Unit.INSTANCE;
        });
    }

    /** A tab of the row (Tab(selected, onClick)): selected while the pager shows its page; a click moves the pager. */
    private void tab(Composer composer, String label, boolean selected, int index) {
        Modifier select = EmptyModifier.INSTANCE.then(new SelectableNode(selected, null, true, null,
                UiKit.action(() -> AppPager.scrollTo(pagerState, index, null))));
        UiKit.box(composer, PaddingModifiers.padding(select, 12.0F, 8.0F), c -> UiKit.text(c, label));
    }
}
