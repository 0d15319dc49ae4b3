package unnamed;

import javax.net.ssl.SSLException;

/** The server rejected the ECH configuration and offered retry configs. */
public final class EchConfigMismatchException extends SSLException {
    public final byte[] retryConfigs;

    public EchConfigMismatchException(String message, byte[] retryConfigs) {
        super(message);
        this.retryConfigs = retryConfigs;
    }
}
