/*
 * Turns a Runnable, Function0 or Function1 into a Runnable and runs it on the executor passed in,
 * or on the one fixed at construction when that is null.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands tasks to an executor: Runnables as they are, functions invoked with no argument. */
public final class TaskSink {
    public final Executor executor;

    public TaskSink(Executor executor) {
        this.executor = executor;
    }

    public void submit(Executor target, final Object task) {
        Runnable runnable;
        if (task instanceof Runnable) {
            runnable = (Runnable) task;
        } else if (task instanceof Function0) {
            runnable = ((Function0) task)::invoke;
        } else {
            // Any other task is cast to Function1 and called with null. A non-function fails with
            // ClassCastException only when the executor runs it.
            runnable = () -> ((Function1) task).invoke(null);
        }
        (target != null ? target : executor).execute(runnable);
    }
}
