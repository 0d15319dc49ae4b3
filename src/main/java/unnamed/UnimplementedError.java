package unnamed;

/**
 * Thrown when an operation is not implemented.
 */
public final class UnimplementedError extends Error {
    // The argument is ignored.
    public UnimplementedError(int flags) {
        super("An operation is not implemented.");
    }

    /**
     * Keeps the caller's message, unlike the int constructor's fixed text.
     */
    public UnimplementedError(String message) {
        super(message);
    }
}
