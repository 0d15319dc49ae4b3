package unnamed;

import java.io.IOException;

/** A range request that failed in a way a new attempt may mend (429, 5xx); retryAfterMs is the server's asked wait, or 0. */
public final class RetryableException extends IOException {
    public final long retryAfterMs;

    public RetryableException(String message, long retryAfterMs) {
        super(message);
        this.retryAfterMs = retryAfterMs;
    }

    public RetryableException(String message) {
        this(message, 0L);
    }
}
