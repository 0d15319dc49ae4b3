package unnamed;

import java.io.IOException;

/** A download connection failed to connect or read (the IOException it wraps). */
public final class DownloadException extends IOException {
    public DownloadException(String message, IOException cause) {
        super(message, cause);
    }
}
