// A continuation that stands between a coroutine body and the continuation it returns to (kotlinx ScopeCoroutine):
// runs in its own context and, when resumed, hands the result on to `delegate` through afterResume.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class DelegatingCoroutine implements Continuation<Object>, CoroutineStackFrame {
    public final Continuation delegate;
    private final CoroutineContext context;

    protected DelegatingCoroutine(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        afterResume(result);
    }

    /** Resumes the delegate with the result (a failed state becomes a failure). */
    public void afterResume(Object state) {
        delegate.resumeWith(Backoff.unwrapResult(state));
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
