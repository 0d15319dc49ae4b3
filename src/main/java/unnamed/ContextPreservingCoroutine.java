/*
 * Resumes a wrapped continuation while keeping thread-context elements correct around the call.
 * The constructor adds ContextMarker to the context when it is absent. When the interceptor is not
 * a CoroutineDispatcher, the constructor also records the context and its previous thread value in
 * a per-thread slot. afterResume first restores and clears any saved pair, then installs the
 * delegate's context, resumes it, and in finally restores the old value unless an undispatched
 * completion reports that it has not restored yet.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public final class ContextPreservingCoroutine extends DelegatingCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ContextPreservingCoroutine(Continuation continuation, CoroutineContext context) {
        // The marker is added only when missing, so wrapping an already marked context does not
        // stack it again.
        super(continuation, context.get(ContextMarker.INSTANCE) == null ? context.plus(ContextMarker.INSTANCE) : context);
        if (!(continuation.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            Object oldValue = ThreadContexts.update(context, null);
            ThreadContexts.restore(context, oldValue);
            saveContext(context, oldValue);
        }
    }

    public final boolean isContextRestored() {
        // The result is false only when a save happened on some thread and this thread's slot is
        // now empty. The remove makes each check apply once per thread.
        boolean z = (this.threadLocalIsSet && this.threadLocal.get() == null) ? false : true;
        this.threadLocal.remove();
        return z;
    }

    public final void saveContext(CoroutineContext context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new Pair(context, oldValue));
    }

    @Override
    public final void afterResume(Object obj) {
        if (this.threadLocalIsSet) {
            Pair pair2 = (Pair) this.threadLocal.get();
            if (pair2 != null) {
                ThreadContexts.restore((CoroutineContext) pair2.first, pair2.second);
            }
            this.threadLocal.remove();
        }
        Object unwrapResult = Backoff.unwrapResult(obj);
        Continuation continuation = this.delegate;
        CoroutineContext context = continuation.getContext();
        Object oldValue = ThreadContexts.update(context, null);
        // When update returns NO_ELEMENTS nothing was changed, so no completion is looked up.
        ContextPreservingCoroutine completion = oldValue != ThreadContexts.NO_ELEMENTS ? Selectable.findUndispatchedCompletion(continuation, context, oldValue) : null;
        try {
            this.delegate.resumeWith(unwrapResult);
        } finally {
            // Restoration runs here if no completion was found or the completion answers true to
            // isContextRestored.
            if (completion == null || completion.isContextRestored()) {
                ThreadContexts.restore(context, oldValue);
            }
        }
    }
}
