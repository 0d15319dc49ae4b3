package unnamed;

import java.io.IOException;

/** No route to the server could be connected; keeps the first and the last connect failure. */
public final class TransportException extends RuntimeException {
    public final IOException firstConnectException;
    public IOException lastConnectException;

    public TransportException(IOException firstConnectException) {
        super(firstConnectException);
        this.firstConnectException = firstConnectException;
        this.lastConnectException = firstConnectException;
    }
}
