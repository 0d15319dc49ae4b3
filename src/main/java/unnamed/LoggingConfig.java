/*
 * Logs an HTTP exchange through a LogSink at a level that is read once per call. intercept first
 * writes the request line, plus the request headers at HEADERS or BODY. It then passes the request
 * down the chain and logs the status, the final request URL and the elapsed time. At HEADERS or
 * BODY it also logs the response headers. headersToRedact is shared across all calls.
 */
package unnamed;

import java.util.Locale;
import java.util.TreeSet;

/**
 * Logging interceptor: at BASIC it logs the request line and the response status with its
 * duration; at HEADERS and BODY it also logs the headers, with the values of redacted headers
 * replaced by "██".
 */
public final class LoggingConfig implements Interceptor {
    public LogSink logger = LogSink.DEFAULT;
    public volatile HttpLogLevel level = HttpLogLevel.NONE;
    /**
     * Names are compared without case, so "authorization" and "Authorization" count as the same
     * entry and are redacted whichever case a message uses.
     */
    public final TreeSet<String> headersToRedact = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    public void redactHeader(String name) {
        headersToRedact.add(name);
    }

    @Override
    public Response intercept(Chain chain) {
        // Copied into a local once, so a level change during a call cannot mix formats between the
        // request lines and the response lines.
        HttpLogLevel currentLevel = level;
        HttpRequest request = chain.request;
        if (currentLevel == HttpLogLevel.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = currentLevel == HttpLogLevel.HEADERS || currentLevel == HttpLogLevel.BODY;
        BodyWriter body = request.body;
        String requestLine = "--> " + request.method + " " + request.url;
        // The body size is shown only at BASIC. For example, a 12-byte body gives "--> POST <url>
        // (12-byte body)".
        if (!logHeaders && body != null) {
            requestLine += " (" + body.contentLength() + "-byte body)";
        }
        logger.log(requestLine);
        if (logHeaders) {
            logHeaders(request.headers);
            logger.log("--> END " + request.method);
        }
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (RuntimeException e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw sneakyThrow(e);
        }
        // Integer division truncates, so 2,999,999 ns logs as 2ms.
        long tookMs = (System.nanoTime() - startNs) / 1_000_000L;
        long contentLength = response.body.size();
        // A size of -1 means the length is unknown.
        String bodySize = contentLength != -1L ? contentLength + "-byte" : "unknown-length";
        logger.log("<-- " + response.code + (response.message.isEmpty() ? "" : " " + response.message) + " "
                + response.request.url + " (" + tookMs + "ms" + (logHeaders ? "" : ", " + bodySize + " body") + ")");
        if (logHeaders) {
            logHeaders(response.headers);
            logger.log("<-- END HTTP");
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            String value = headersToRedact.contains(name) ? "██" : headers.value(i);
            logger.log(name + ": " + value);
        }
    }

    @Override
    public String toString() {
        return "LoggingConfig(level=" + level.name().toLowerCase(Locale.US) + ")";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable leaves without a throws
        // clause. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
