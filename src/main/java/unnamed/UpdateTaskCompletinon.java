package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body of DownloadTaskStore.updateTaskSuspend: applies transform to the task with taskId (only
 * while its update time is expectedVersion, when given) and returns the stored task or null.
 */
public final class UpdateTaskCompletinon implements Function2 {
    public final DownloadTaskStore store;
    public final Long expectedVersion;
    public final Function1 transform;
    public final String taskId;

    public UpdateTaskCompletinon(DownloadTaskStore store, Long expectedVersion, Function1 transform, String taskId,
            Continuation completion) {
        this.store = store;
        this.expectedVersion = expectedVersion;
        this.transform = transform;
        this.taskId = taskId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DownloadManager.instance(store.database.context).update(taskId, expectedVersion, transform);
    }
}
