// Confirm of the download screen's delete dialogs: kind 0 deletes a download task, kind 1 a history record; either
// way the downloads view model's DeleteDownloadJob (kind 1 / 2) cancels the task with its local file and cache and
// shows "已删除下载任务" / "已删除下载历史", and the dialog closes.
package unnamed;

public final class DeleteConfirmLambda implements QueryFactory {
    public final DownloadManager manager;
    public final DownloadTask2 task;
    public final Object pendingState;
    public final byte kind;

    public DeleteConfirmLambda(DownloadManager manager, DownloadTask2 task, Object pendingState, byte kind) {
        this.manager = manager;
        this.task = task;
        this.pendingState = pendingState;
        this.kind = kind;
    }

    @Override
    public Object get() {
        manager.execute(new DeleteDownloadJob(AppState.getDownloadModel(), task.taskId, null, (byte) (kind + 1)));
        UiKit.setState(pendingState, null);
        return kotlin.Unit.INSTANCE;
    }
}
