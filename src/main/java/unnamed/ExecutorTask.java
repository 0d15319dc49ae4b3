package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** A task to run on an executor. */
public final class ExecutorTask {
    public final Executor executor;
    public final Callable task;

    public ExecutorTask(Executor executor, Callable task) {
        this.executor = executor;
        this.task = task;
    }
}
