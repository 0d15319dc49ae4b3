package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A download asked for again while a task for the same file exists: an unchanged task is started
 * again; a task whose link changed (same file, checked by its hash) keeps its partial file and
 * continues from the new link; a task whose tag, hash or source changed is replaced by the new one.
 */
public final class ReplaceTaskAction implements Function2 {
    public final boolean changed;
    public final DownloadViewModel viewModel;
    public final DownloadTask2 existing;
    public final DownloadTask2 task;
    public final boolean urlChanged;
    public final String url;

    public ReplaceTaskAction(boolean changed, DownloadViewModel viewModel, DownloadTask2 existing, DownloadTask2 task,
            boolean urlChanged, String url, Continuation completion) {
        this.changed = changed;
        this.viewModel = viewModel;
        this.existing = existing;
        this.task = task;
        this.urlChanged = urlChanged;
        this.url = url;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DownloadManager.onIo(() -> {
            DownloadManager manager = viewModel.database;
            if (changed) {
                manager.replaceTask(existing, task, false);
            } else {
                if (urlChanged) {
                    manager.cancelDownloadWork(existing);
                    manager.update(existing.taskId, null, t -> DownloadTask2.copy(t, url, null, null, 0, 0L, 0L, 0L,
                            System.currentTimeMillis(), 0L, 0, null, null, null, null, null, null, null, null, null, null,
                            null, 0L, null, null, false, false, false, false, false, null, 0, null, 0, 0, 0, 0L, 0, 0L,
                            -514, 524287));
                }
                manager.start(existing.taskId, true);
            }
            viewModel.showMessage("已重新开始下载");
            return kotlin.Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
