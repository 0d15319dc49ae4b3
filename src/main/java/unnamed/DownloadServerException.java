package unnamed;

import java.io.IOException;

/** The download server answered with an HTTP error status. */
public final class DownloadServerException extends IOException {
    public final int statusCode;

    public DownloadServerException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
