// The waiting side of a task a dialog completes (CompletableDeferred-like): complete(value) is true when it
// completed it.
package unnamed;

public interface TaskHandler {
    boolean complete(Object value);

    /** Resumes the waiting side with the value (a continuation's resume): completes it. */
    default void resume(Object value) {
        complete(value);
    }

    /** The handler's state as a dialog click checks it: a handler that keeps no state of its own counts as
     *  still waiting (a Status); complete() then decides whether the value is taken. */
    default Object getTarget() {
        return ActiveStatus.INSTANCE;
    }

    /** Resumes the waiting side with a yes/no answer. */
    default void onResult(boolean value) {
        complete(value);
    }

    /** Resumes the waiting side on the given event loop once its delay is over (kotlinx resumeUndispatched(loop, Unit)). */
    default void resumeOn(Object loop) {
        complete(kotlin.Unit.INSTANCE);
    }
}
