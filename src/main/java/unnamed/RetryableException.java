package unnamed;

import java.io.IOException;

/** A range request that failed in a way a new attempt may mend (timeout, dropped connection, 5xx). */
public final class RetryableException extends IOException {
    public RetryableException(String message, Throwable cause) {
        super(message, cause);
    }

    public RetryableException(String message) {
        super(message);
    }
}
