/*
 * Runs coroutine tasks and timed resumptions on a plain Java Executor. dispatch hands each
 * runnable to the executor; if the executor rejects it, the coroutine's job is cancelled with the
 * rejection as cause and the runnable goes to MainDispatcher.IO instead. Delays and timeouts use
 * the executor's own scheduling only when it is a ScheduledExecutorService and scheduling
 * succeeds; otherwise DefaultExecutor takes them. Equality, hashing and toString all follow the
 * wrapped executor, and close shuts it down when it is an ExecutorService.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public final class ExecutorDispatcher extends TaskDispatcher implements Closeable, AutoCloseable, DelayScheduler {
   static {
      // Reading TaskDispatcher.KEY makes the JVM initialize TaskDispatcher before this class
      // finishes its own initialization.
      TaskDispatcher.KEY.getClass();
   }

    /**
     * Compared by reference in equals and hashed by identity, so two dispatchers over one executor
     * are equal.
     */
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        super();
        this.executor = executor;
        // With remove-on-cancel set, a future cancelled by FutureCancelHandler or
        // FutureDisposableHandle leaves the pool's queue at once, instead of sitting there until
        // its delay runs out.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public void close() {
        Executor executor = this.executor;
        // A plain Executor has no lifecycle, so close does nothing for it. shutdown lets queued
        // tasks finish but refuses new ones, so later dispatches normally take the rejection path.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // On rejection the coroutine's context is cancelled. The runnable still runs on
            // the IO dispatcher (MainDispatcher.IO), so the task is not dropped.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            // initCause keeps the RejectedExecutionException reachable from the cancellation.
            cancellationException.initCause(e);
            CancellationUtils.cancel(coroutineContext, cancellationException);
            IoDispatcher ioDispatcher = SerializerDefaults.DEFAULT_FORMAT;
            MainDispatcher.IO.dispatch(coroutineContext, runnable);
        }
    }

    public final boolean equals(Object obj) {
        // Uses == rather than equals on the executors, matching the identity hash below.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override // unnamed.DelayScheduler
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation taskHandler) {
        Executor executor = this.executor;
        // An executor that cannot schedule leaves scheduledFuture null, which routes the delay to
        // DefaultExecutor.
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            ResumeTask resumeTask = new ResumeTask(this, taskHandler, (byte) 7);
            CoroutineContext context = taskHandler.getContext();
            try {
                // A rejected schedule cancels the continuation's job but still leaves
                // scheduledFuture null, so the delay is also handed to DefaultExecutor.
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CancellationUtils.cancel(context, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // The handler is registered only after a successful schedule, so cancelling the
            // continuation also cancels the pending future.
            taskHandler.invokeOnCancellation(new FutureCancelHandler(scheduledFuture, (byte) 0));
        } else {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, taskHandler);
        }
    }

    public final String toString() {
        return this.executor.toString();
    }

    @Override // unnamed.DelayScheduler
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            try {
                // Follows the same rejection rule as scheduleResumeAfterDelay: the context is
                // cancelled, then the timeout falls back to DefaultExecutor.
                scheduledFuture = scheduledExecutorService.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CancellationUtils.cancel(coroutineContext, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // Disposing the returned handle cancels the scheduled future, without interrupting it
            // if it is already running.
            return new FutureDisposableHandle(scheduledFuture);
        }
        return DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    // Helpers of the members above (kotlinx.coroutines' ResumeUndispatchedRunnable, CancelFutureOnCancel,
    // DisposableFutureHandle and Job.cancel(context, cause)), nested here because only this class uses them.

    /** Resumes the continuation with Unit on the dispatcher, without dispatching again (kind 7). */
    static final class ResumeTask implements Runnable {
        final ExecutorDispatcher dispatcher;
        final CancellableContinuation continuation;
        final byte kind;

        ResumeTask(ExecutorDispatcher dispatcher, CancellableContinuation continuation, byte kind) {
            this.dispatcher = dispatcher;
            this.continuation = continuation;
            this.kind = kind;
        }

        @Override
        public void run() {
            continuation.resumeUndispatched(dispatcher.kotlinxDispatcher(), kotlin.Unit.INSTANCE);
        }
    }

    /** The cancellation handler of a delayed resume: cancels the scheduled future (kind 0). */
    static final class FutureCancelHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
        final java.util.concurrent.Future future;
        final byte kind;

        FutureCancelHandler(java.util.concurrent.Future future, byte kind) {
            this.future = future;
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(Throwable cause) {
            // A null cause leaves the future alone; cancel(false) never interrupts a task that has
            // already started.
            if (cause != null) {
                future.cancel(false);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The handle of a timeout: disposing it cancels the scheduled future. */
    static final class FutureDisposableHandle implements DisposableHandle {
        final java.util.concurrent.Future future;

        FutureDisposableHandle(java.util.concurrent.Future future) {
            this.future = future;
        }

        @Override
        public void dispose() {
            // Cancelling a future that already ran or was already cancelled has no effect, so
            // dispose can be called more than once.
            future.cancel(false);
        }

        @Override
        public String toString() {
            return "DisposableFutureHandle[" + future + ']';
        }
    }

    /** Job.cancel(context, cause): cancels the context's job, if it has one. */
    static final class CancellationUtils {
        static void cancel(CoroutineContext context, CancellationException cause) {
            kotlinx.coroutines.JobKt.cancel(context, cause);
        }
    }
}
