package unnamed;

import java.io.IOException;

/** A network failure of a download connection (dropped, switched or unreachable); it may be retried. */
public final class NetworkException extends IOException {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
