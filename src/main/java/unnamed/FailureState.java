// CompletedExceptionally: the failure a deferred completes with (handled: already reported).
package unnamed;

public final class FailureState {
    public final Throwable cause;
    public final boolean handled;

    public FailureState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
