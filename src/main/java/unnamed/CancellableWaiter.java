// A cancellable continuation over the caller's intercepted continuation: kotlinx's
// CancellableContinuationImpl does the work; this adds the compiled call forms resume(value) and
// result() that the copied code uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Every member forwards to the one CancellableContinuationImpl built in the constructor, so
 * completion, cancellation and the registered handlers all live in that delegate and this class
 * holds no state of its own.
 */
public final class CancellableWaiter implements CancellableContinuation {
    private final CancellableContinuationImpl delegate;

    public CancellableWaiter(int resumeMode, Continuation continuation) {
        // resumeMode is handed to the delegate unchanged as its resume mode, and continuation is
        // what the delegate finally resumes.
        this.delegate = new CancellableContinuationImpl(continuation, resumeMode);
    }

    /** Resumes the waiting caller with value. */
    public void resume(Object value) {
        // value goes to resumeWith as it is, so it must be a plain success value or an
        // already-built failure result.
        delegate.resumeWith(value);
    }

    /** Runs handler when the waiter is cancelled. */
    public void onCancellation(Function1 handler) {
        // This is the same registration as invokeOnCancellation.
        delegate.invokeOnCancellation(handler);
    }

    /** COROUTINE_SUSPENDED while waiting, else the value it was resumed with. */
    public Object result() {
        return delegate.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public boolean isCompleted() {
        return delegate.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public Object tryResume(Object value, Object idempotent) {
        // A non-null token means this call won the race to resume, and it must then be passed to
        // completeResume; null means the waiter was already resumed or cancelled.
        return delegate.tryResume(value, idempotent);
    }

    @Override
    public Object tryResume(Object value, Object idempotent, Function3 onCancellation) {
        return delegate.tryResume(value, idempotent, onCancellation);
    }

    @Override
    public Object tryResumeWithException(Throwable exception) {
        return delegate.tryResumeWithException(exception);
    }

    @Override
    public void completeResume(Object token) {
        // token must come from a non-null tryResume or tryResumeWithException result on this same
        // waiter.
        delegate.completeResume(token);
    }

    @Override
    public void initCancellability() {
        delegate.initCancellability();
    }

    @Override
    public boolean cancel(Throwable cause) {
        // Returns false when the waiter has already completed or been cancelled.
        return delegate.cancel(cause);
    }

    @Override
    public void invokeOnCancellation(Function1 handler) {
        delegate.invokeOnCancellation(handler);
    }

    @Override
    public void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) {
        delegate.resumeUndispatched(dispatcher, value);
    }

    @Override
    public void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) {
        delegate.resumeUndispatchedWithException(dispatcher, exception);
    }

    @Override
    public void resume(Object value, Function1 onCancellation) {
        delegate.resume(value, onCancellation);
    }

    @Override
    public void resume(Object value, Function3 onCancellation) {
        delegate.resume(value, onCancellation);
    }

    /** initCancellability under the copied code's name. */
    public void prepare() {
        // Call this before handing the waiter to other code and before result(), in the same order
        // as suspendCancellableCoroutine, so that cancelling the parent job reaches this waiter.
        initCancellability();
    }

    /** result() under the copied code's name. */
    public Object getResult() {
        return result();
    }
}
