package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The download server answered with an HTTP error status (an answer other than success or an expired link): the
 * status code and the server's Retry-After value (seconds or an HTTP date), if it sent one. The Kotlin files name it
 * RetryAfterException (LibraryAliases.kt).
 */
public final class DownloadServerException extends IOException {
    public final String retryAfter;
    public final int statusCode;

    public DownloadServerException(String retryAfter, int code) {
        super("服务器响应异常: HTTP " + code);
        this.retryAfter = retryAfter;
        this.statusCode = code;
    }

    /** The wait the server asked for in ms, or 0 when it asked for none. */
    public long retryAfterMillis() {
        if (retryAfter == null || retryAfter.trim().isEmpty()) {
            return 0L;
        }
        String value = retryAfter.trim();
        try {
            return Math.max(0L, Long.parseLong(value) * 1000L);
        } catch (NumberFormatException e) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                Date date = format.parse(value);
                return date == null ? 0L : Math.max(0L, date.getTime() - System.currentTimeMillis());
            } catch (Exception ignored) {
                return 0L;
            }
        }
    }
}
