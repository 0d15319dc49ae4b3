/*
 * A coroutine body that records a download task and tells the user. invoke runs a block through
 * DownloadManager.onIo that adds the task to the view model's database and then shows a message.
 * The message is reached only if addTask returns normally.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Adds a new download task (kind 3: the user started a download) and starts it. */
public final class InsertTaskAction implements Function2 {
    public final DownloadViewModel viewModel;
    public final DownloadTask2 task;
    public final byte kind;

    public InsertTaskAction(DownloadViewModel viewModel, DownloadTask2 task, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The continuation that invoke receives goes on to onIo, and onIo's result is returned as
        // is, so any suspension is carried by onIo.
        return DownloadManager.onIo(() -> {
            viewModel.database.addTask(task);
            viewModel.showMessage("已添加到下载列表");
            return kotlin.Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
