/*
 * Wraps a continuation under a substitute coroutine context. Resumptions pass straight to the
 * delegate, while getContext reports the stored context instead of the delegate's.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingObserver implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public DelegatingObserver(Continuation continuation, CoroutineContext coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // Exposes the delegate as the next stack frame only when it is one; otherwise null ends
        // the frame chain.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    /** No stack trace element of its own (kotlinx StackFrameContinuation). */
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
