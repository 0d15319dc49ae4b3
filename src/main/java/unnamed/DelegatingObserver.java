/*
 * Wraps a continuation under a substitute coroutine context. Resumptions pass straight to the
 * delegate, while getContext reports the stored context instead of the delegate's.
 */
package unnamed;

public final class DelegatingObserver implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext2 context;

    public DelegatingObserver(Continuation continuation, CoroutineContext2 coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineStackFrame getSuspendable() {
        Continuation continuation = this.delegate;
        // Exposes the delegate as the next stack frame only when it is one; otherwise null ends
        // the frame chain.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext2 getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
