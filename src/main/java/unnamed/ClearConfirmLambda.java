// The confirm button of the download screen's "clear all" dialogs: kind 0 the history, kind 1 the
// active tasks; each task is removed with its local file and checkpoints, and the dialog closes.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ClearConfirmLambda implements QueryFactory {
    public final DownloadManager manager;
    public final Object showConfirm;
    public final byte kind;

    public ClearConfirmLambda(DownloadManager manager, Object showConfirm, byte kind) {
        this.manager = manager;
        this.showConfirm = showConfirm;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (showConfirm instanceof MutableState) {
            ((MutableState) showConfirm).setValue(Boolean.FALSE);
        }
        java.util.List<DownloadTask2> tasks = new java.util.ArrayList<>(manager.tasks());
        manager.launch((scope, continuation) -> DownloadManager.onIo(() -> {
            for (DownloadTask2 task : tasks) {
                boolean history = task.archived;
                if (task.desiredState != DesiredState.REMOVED && history == (kind == 0)) {
                    manager.cancel(task.taskId, true, true);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }
}
