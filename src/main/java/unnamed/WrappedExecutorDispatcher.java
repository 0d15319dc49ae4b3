// kotlinx.coroutines stand-in: Executor.asCoroutineDispatcher(): the concrete ExecutorDispatcher (runs each
// dispatched block on the executor; delays on it when it is a ScheduledExecutorService).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.CoroutineContext;

public final class WrappedExecutorDispatcher extends ExecutorDispatcher {
    public WrappedExecutorDispatcher(Executor executor) {
        super(executor);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }
}
