package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

/** An Executor that runs each task through a coroutine dispatcher (the dispatcher as an executor). */
public final class DispatchingExecutor implements Executor {
    public final TaskDispatcher dispatcher;

    public DispatchingExecutor(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable block) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
