package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executor backed by a fixed pool of four threads.
 */
public final class TaskRunner extends BaseExecutor {

    /**
     * Volatile so a handler set on one thread is seen by the others.
     */
    public volatile Handler handler;

    public final Object lock = new Object();

    public final ExecutorService executor = Executors.newFixedThreadPool(4, new TaskThreadFactory());

    /** Runs request against target (variant 5 of CoroutineLambda): the target's own run, in compiled form. */
    public static Object run(TaskTarget target, TaskRequest request, kotlin.coroutines.Continuation continuation) {
        return target.run(request, continuation);
    }
}
