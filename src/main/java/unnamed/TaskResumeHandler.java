/*
 * Cancel handler that reports itself as not cancellable and, whenever cancellation fires, resumes
 * its task handler with Unit, ignoring the cause.
 */
package unnamed;

import kotlin.Unit;

public final class TaskResumeHandler extends CancelHandler {
    public final TaskHandler handler;
    public TaskResumeHandler(TaskHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancel( Throwable cause) {
        this.handler.resume(Unit.INSTANCE);
    }

}
