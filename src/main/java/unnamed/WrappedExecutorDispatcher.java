// kotlinx.coroutines stand-in: Executor.asCoroutineDispatcher(): runs each dispatched block on the executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.CoroutineContext;

public final class WrappedExecutorDispatcher extends ExecutorDispatcher {
    public final Executor executor;

    public WrappedExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void close() {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
