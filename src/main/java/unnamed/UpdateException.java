package unnamed;

// libsu's NoShellException: the root shell could not be started (MultiStrategy; kd2 in the callers).
/**
 * Unchecked, so callers need not declare it. It optionally keeps a cause.
 */
public final class UpdateException extends RuntimeException {
    public UpdateException(String message) {
        super(message);
    }

    public UpdateException(String text, Throwable throwable1) {
        super(text, throwable1);
    }
}
