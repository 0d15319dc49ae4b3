package unnamed;

/** A failure of the app-update request that a later attempt may not meet (I/O, bad JSON, 5xx). */
public final class RetryableUpdateException extends Exception {
    public RetryableUpdateException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
