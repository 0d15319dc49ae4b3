package unnamed;

import java.io.IOException;

/** Reading a response's status failed: the connection broke before the server answered. */
public final class ResponseReadException extends IOException {
    public ResponseReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
