// Confirm of the download screen's delete dialogs: kind 0 deletes a download task, kind 1 a history record; either
// way the task is cancelled with its local file and cache, the record removed, and the dialog closes.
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
        String taskId = task.taskId;
        manager.cancel(taskId, true, true);
        manager.delete(taskId);
        UiKit.setState(pendingState, null);
        return kotlin.Unit.INSTANCE;
    }
}
