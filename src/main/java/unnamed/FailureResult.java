/*
 * An OperationState that holds the Throwable a failed operation ended with. toString shows its
 * message, or null when the message is unset.
 */
package unnamed;

public final class FailureResult extends OperationState {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
