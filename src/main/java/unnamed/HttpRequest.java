package unnamed;

/**
 * An immutable HTTP request (OkHttp Request role): url, method, headers, optional body and tags.
 * It is built from an UpdateClient in request-builder mode (7) or from a RequestBuilder.
 */
public final class HttpRequest {
    public final RequestUrl url;
    public final String method;
    public final Headers headers;
    public final BodyWriter body;
    public final Object tags;

    /** builder.lock holds the url, value the method, counter the HeaderStore, handlers the body, holder the tags. */
    public HttpRequest(UpdateClient builder) {
        if (builder.lock == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = (RequestUrl) builder.lock;
        this.method = builder.value != null ? (String) builder.value : "GET";
        this.headers = builder.counter != null ? ((HeaderStore) builder.counter).build() : Headers.EMPTY;
        this.body = (BodyWriter) builder.handlers;
        this.tags = builder.holder != null ? builder.holder : EmptyTags.INSTANCE;
    }

    public HttpRequest(RequestBuilder builder) {
        this(builder.get());
    }

    public HttpRequest(RequestUrl url, String method, Headers headers, BodyWriter body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = EmptyTags.INSTANCE;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public boolean isHttps() {
        return url.isHttps();
    }

    /** A request builder (UpdateClient mode 7) preset with this request's parts. */
    public UpdateClient newBuilder() {
        UpdateClient builder = new UpdateClient((byte) 7);
        builder.lock = url;
        builder.value = method;
        builder.counter = headers.newBuilder();
        builder.handlers = body;
        builder.holder = tags;
        return builder;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
