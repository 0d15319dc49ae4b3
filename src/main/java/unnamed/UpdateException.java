package unnamed;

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
