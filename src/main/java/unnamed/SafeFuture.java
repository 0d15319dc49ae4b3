package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a completer (CallbackToFutureAdapter.SafeFuture role): it resolves
 * through delegate; cancelling it tells the completer's cancellation future. The completer is
 * only weakly held (ref), so a dropped completer is noticed.
 */
public final class SafeFuture implements ListenableFuture<Object> {
    public final WeakReference<FutureCompleter> ref;
    public final CompleterFutureDescriber delegate;
    /** This future, as the caller that fails it sees it. */
    public final SafeFuture inner;

    public SafeFuture(FutureCompleter completer) {
        this.ref = new WeakReference<>(completer);
        this.delegate = new CompleterFutureDescriber(this);
        this.inner = this;
    }

    /** Fails the future with error. */
    public boolean fail(Throwable error) {
        return delegate.setException(error);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        FutureCompleter completer = ref.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null && completer.cancellationFuture != null) {
            completer.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
