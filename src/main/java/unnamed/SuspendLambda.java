package unnamed;

import java.io.Serializable;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app's base of a suspend lambda: a state machine that runs its body in invokeSuspend and, when
 * the body completes, resumes completion with the outcome. create(completion, value) makes the
 * fresh copy that invoke runs. A resume that arrives on a thread the context's dispatcher does not
 * own goes through that dispatcher first, as an intercepted kotlin continuation would.
 */
public abstract class SuspendLambda extends ContinuationBase implements CoroutineStackFrame, Serializable {
    public final int arity;
    public final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public CoroutineContext getContext() {
        Continuation completion = this.completion;
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Makes the copy of this lambda that runs for one call, bound to completion and to the
     * receiver value. Lambdas that are only invoked directly need not override it.
     */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** Runs the body from the state saved in the subclass; returns the result or COROUTINE_SUSPENDED. */
    public abstract Object invokeSuspend(Object result);

    /** A kotlin Result failure holding error, as invokeSuspend receives it. */
    public static Object failureOf(Throwable error) {
        return ResultKt.createFailure(error);
    }

    @Override
    public final void resumeRaw(Object result) {
        CoroutineContext context = getContext();
        ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> resumeHere(result));
                return;
            }
        }
        resumeHere(result);
    }

    /** The resume loop: runs this body and then every SuspendLambda completion it finishes. */
    private void resumeHere(Object result) {
        SuspendLambda current = this;
        Object param = result;
        while (true) {
            Continuation completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            if (completion instanceof SuspendLambda) {
                current = (SuspendLambda) completion;
                param = outcome;
            } else {
                if (completion != null) {
                    completion.resumeWith(outcome);
                } else if (outcome instanceof Result.Failure) {
                    ResultKt.throwOnFailure(outcome);
                }
                return;
            }
        }
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
