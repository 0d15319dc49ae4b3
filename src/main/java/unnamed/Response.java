/*
 * Holds one HTTP response. The constructor stores the fields, replaces a null body with the shared
 * ResponseBodyDefaults.EMPTY and null trailers with ConnectionSpecs.EMPTY_TRAILERS, and works out
 * isSuccessful once from the status code. Header lookups go to Headers.get, and close() closes the
 * body; raw is the only field that can change after construction.
 */
package unnamed;

import java.io.Closeable;

/** An HTTP response (OkHttp Response role). The body must be closed once it has been read. */
public final class Response implements Closeable {
    public final HttpRequest request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final TlsHandshake handshake;
    public final Headers headers;
    /**
     * Never null after construction, so close() and readers need no null check.
     */
    public final ContentTypes body;
    public final Object socket;
    public final Response networkResponse;
    public final Response cacheResponse;
    public final Response priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final ExchangeSession exchange;
    public final TrailersSource trailers;
    /**
     * True exactly for codes 200 to 299; any 3xx, including 304, counts as unsuccessful.
     */
    public final boolean isSuccessful;
    /** The okhttp3 response this one was made from, when it came from the network. */
    public okhttp3.Response raw;

    public Response(HttpRequest request, Protocol protocol, String message, int code, TlsHandshake handshake,
            Headers headers, ContentTypes body, Object socket, Response networkResponse, Response cacheResponse,
            Response priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis,
            ExchangeSession exchange, TrailersSource trailers) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        // Every response built without a body shares this single empty body instance.
        this.body = body != null ? body : ResponseBodyDefaults.EMPTY;
        this.socket = socket;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers != null ? trailers : ConnectionSpecs.EMPTY_TRAILERS;
        // For example 204 gives true, while 199 and 300 give false.
        this.isSuccessful = code >= 200 && code < 300;
    }

    /** The last value of the named header, or null. */
    public static String header(Response response, String name) {
        // Static form of the same lookup, for callers that hold only the response.
        return response.headers.get(name);
    }

    public String header(String name) {
        return headers.get(name);
    }

    public String header(String name, String defaultValue) {
        String value = headers.get(name);
        // Only a missing header falls back to the default; a header with an empty value returns
        // "".
        return value != null ? value : defaultValue;
    }

    @Override
    public void close() {
        body.close();
    }

    @Override
    public String toString() {
        // Reads request.url, so request must not be null when a response is printed.
        return "Response{protocol=" + protocol + ", code=" + code + ", message=" + message + ", url=" + request.url + "}";
    }
}
