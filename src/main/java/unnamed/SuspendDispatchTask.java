/*
 * Starts work that finishes a FutureCompleter, in one of two modes chosen by kind. In both modes a
 * cancellation hook is first registered on the completer's cancellation future, to run on
 * hi0.INSTANCE. Kind 0 launches a coroutine in the given context and returns the launched result.
 * Any other kind runs a block on an Executor and returns the given string.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlin.Function;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SuspendDispatchTask implements iq {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Function callback;

    public SuspendDispatchTask(Object first, Object second, Function callback, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final Object c(FutureCompleter completer) {
        hi0 directExecutor = hi0.INSTANCE;
        Object context = this.callback;
        Object cancelConsumer = this.second;
        Object executor = this.first;
        // Kind 0 reads first as a CoroutineContext, second as a CoroutineStart and callback as
        // g81; other kinds read them as Executor, String and QueryFactory.
        if (kind == 0) {
            CoroutineContext coroutineContext = (CoroutineContext) executor;
            CoroutineStart start = (CoroutineStart) cancelConsumer;
            g81 block = (g81) context;

            // Null when the context has no entry for hk1.i, and task 8 then skips cancelling.
            Job job = (Job) coroutineContext.get(hk1.i);

            DispatchRunnable onCancelled = new DispatchRunnable(job, (byte) 8);

            PendingFuture listener = completer.cancellationFuture;
            if (listener != null) {
                listener.b(onCancelled, directExecutor);
            }

            return CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), null, start, new l(block, completer, null, (byte) 18), 1);
        } else {
            Executor executorLike2 = (Executor) executor;

            String taskLike2 = (String) cancelConsumer;

            QueryFactory block = (QueryFactory) context;

            // The same flag is handed to the cancel hook w02 and to the executed x02.
            AtomicBoolean atomicCheck = new AtomicBoolean(false);

            w02 onCancelled2 = new w02(atomicCheck, (byte) 0);

            PendingFuture listener2 = completer.cancellationFuture;
            if (listener2 != null) {
                listener2.b(onCancelled2, directExecutor);
            }

            executorLike2.execute(new x02(atomicCheck, completer, block, (byte) 0));
            return taskLike2;
        }
    }

}
