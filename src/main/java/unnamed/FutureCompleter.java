// Completes the future made for a resolver (androidx CallbackToFutureAdapter.Completer copy): tag
// describes it, future is the future handed out, cancellationFuture resolves when it is cancelled.
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public SafeFuture future;
    public PendingFuture cancellationFuture;
    public boolean attemptedSetting;

    public boolean set(Object value) {
        attemptedSetting = true;
        SafeFuture current = future;
        boolean wasSet = current != null && current.delegate.set(value);
        if (wasSet) {
            clear();
        }
        return wasSet;
    }

    public boolean setException(Throwable throwable) {
        attemptedSetting = true;
        SafeFuture current = future;
        boolean wasSet = current != null && current.delegate.setException(throwable);
        if (wasSet) {
            clear();
        }
        return wasSet;
    }

    public boolean setCancelled() {
        attemptedSetting = true;
        SafeFuture current = future;
        boolean wasSet = current != null && current.delegate.cancel(true);
        if (wasSet) {
            clear();
        }
        return wasSet;
    }

    private void clear() {
        tag = null;
        future = null;
        cancellationFuture = null;
    }
}
