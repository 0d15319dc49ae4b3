package unnamed;

/**
 * HTTP/1.1 codec state on one connection (connection and transport are the same connection).
 * state: 0 idle, 1 open request body, 2 writing request body, 3 read response headers,
 * 4 open response body, 5 reading response body, 6 closed.
 */
public final class HttpStreamCodec {
    public static final Headers EMPTY_HEADERS = Headers.EMPTY;
    /** Trailers reported when a response body is closed before its end. */
    public static final Headers CANCELLED = Headers.of("OkHttp-Response-Body", "Truncated");
    /** Trailers reported when a response body was read to its end. */
    public static final Headers COMPLETE = Headers.EMPTY;

    public final HttpClient config;
    public final ExchangeSession exchange;
    public final Connection connection;
    public final Connection transport;
    public byte state;

    public HttpStreamCodec(HttpClient config, ExchangeSession exchange, Connection connection) {
        this.config = config;
        this.exchange = exchange;
        this.connection = connection;
        this.transport = connection;
    }
}
