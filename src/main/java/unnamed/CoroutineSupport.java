// R8-merged statics used by the app's coroutines: Result's throwOnFailure, kotlinx's launch and
// ListenableFuture.await. It is also the base class of BaseTask: kotlin's BaseContinuationImpl (a suspend
// function's state machine: invokeSuspend runs it, resumeWith resumes it and then its completion).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class CoroutineSupport implements Continuation<Object> {
    /** The continuation resumed with this frame's outcome when its body finishes. */
    public final Continuation completion;

    public CoroutineSupport() {
        this(null);
    }

    public CoroutineSupport(Continuation completion) {
        this.completion = completion;
    }

    /** Runs the body from the state saved in the subclass; returns the result or COROUTINE_SUSPENDED. */
    public abstract Object invokeSuspend(Object result);

    /** Called when this frame has finished (releaseIntercepted); nothing to release here. */
    public void detach() {
    }

    /** The resume loop: runs this body and then every CoroutineSupport completion it finishes. */
    @Override
    public final void resumeWith(Object result) {
        CoroutineSupport current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            current.detach();
            if (next instanceof CoroutineSupport) {
                current = (CoroutineSupport) next;
                param = outcome;
            } else {
                if (next != null) {
                    next.resumeWith(outcome);
                } else {
                    kotlin.ResultKt.throwOnFailure(outcome);
                }
                return;
            }
        }
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx's scope.launch(block) with the default context and start. */
    public static Job launch(CoroutineScope scope, Object context, Object start, Function2 block, int defaultsMask) {
        kotlin.coroutines.CoroutineContext coroutineContext = context instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        CoroutineStart coroutineStart = start instanceof CoroutineStart ? (CoroutineStart) start : CoroutineStart.DEFAULT;
        return kotlinx.coroutines.BuildersKt.launch(scope, coroutineContext, coroutineStart, block);
    }

    /** androidx's ListenableFuture.await(): the value, or COROUTINE_SUSPENDED until it is done. */
    public static Object await(ListenableFuture future, Continuation continuation) {
        return androidx.concurrent.futures.ListenableFutureKt.await(future, continuation);
    }
}
