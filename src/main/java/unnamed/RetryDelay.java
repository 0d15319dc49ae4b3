// Two roles under one name: the cookie jar of the HTTP client (the listener that receives the Set-Cookie headers
// of each response: an okhttp3.CookieJar subclass) and the retry wait of the segment writer (computeDelay, the
// download retry policy's backoff).
package unnamed;

import java.util.List;

public abstract class RetryDelay implements okhttp3.CookieJar {
    /** The wait before retry attempt after error (RetryPolicy.backoffMillis). */
    public static long computeDelay(Throwable error, int attempt) {
        return RetryPolicy.backoffMillis(error, attempt + 1);
    }

    @Override
    public abstract void saveFromResponse(okhttp3.HttpUrl url, List<okhttp3.Cookie> cookies);

    @Override
    public abstract List<okhttp3.Cookie> loadForRequest(okhttp3.HttpUrl url);
}
