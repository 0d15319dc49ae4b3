package unnamed;

import java.util.concurrent.Future;

/** Runs a task on its executor and returns a future of its result (a future result is unwrapped). */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static WorkFuture toFuture(final ExecutorTask task) {
        final WorkFuture future = new WorkFuture();
        task.executor.execute(() -> {
            try {
                Object result = task.task.call();
                if (result instanceof Future) {
                    future.set(((Future) result).get());
                } else {
                    future.set(result);
                }
            } catch (Throwable e) {
                future.setException(e);
            }
        });
        return future;
    }
}
