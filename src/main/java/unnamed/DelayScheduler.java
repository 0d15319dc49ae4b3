// kotlinx.coroutines stand-in: Delay, a dispatcher that runs delayed resumes and timeouts on its own timer
// (ExecutorDispatcher, on its executor when that is a ScheduledExecutorService).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface DelayScheduler {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
