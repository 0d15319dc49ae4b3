package unnamed;

import java.io.IOException;

/** The download API answered with an HTTP error status. */
public final class DownloadApiException extends IOException {
    public final int statusCode;

    public DownloadApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
