/*
 * Runs one request through the client's interceptor chain, starting at index 0, and performs it
 * with okhttp in sendToNetwork. execute and enqueue share the isExecuted flag, so a call runs at
 * most once in either mode. sendToNetwork converts the request to okhttp's form and records the
 * okhttp call for cancel. It then copies the reply's headers and body into the app's Response and
 * offers the headers to the client's listener for cookies.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One HTTP exchange (OkHttp Call role): the request passes the client's interceptors in order, and
 * the last step sends it with okhttp. A call runs once, synchronously (execute) or on a background
 * thread (enqueue).
 */
public final class HttpCall {
    /**
     * A cached pool makes threads on demand and reuses idle ones. They are daemon threads, so
     * queued calls do not keep the JVM alive, and they are named "HttpCall dispatcher 1", "2" and
     * so on.
     */
    private static final ExecutorService DISPATCHER = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "HttpCall dispatcher " + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public final HttpClient client;
    public final HttpRequest request;
    public volatile boolean isCanceled;
    public volatile boolean isExecuted;
    /**
     * Written by sendToNetwork and read by cancel, which may run on another thread, hence
     * volatile.
     */
    private volatile okhttp3.Call networkCall;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpRequest request() {
        return request;
    }

    /** Runs the call on this thread. IOExceptions pass through unchanged. */
    public Response execute() {
        // Checking and setting under the lock means that when two threads call execute or enqueue
        // at once, only one runs and the other gets IllegalStateException.
        synchronized (this) {
            if (isExecuted) {
                throw new IllegalStateException("Already Executed");
            }
            isExecuted = true;
        }
        return new Chain(this, client.interceptors, 0, request).proceed(request);
    }

    /** Runs the call on a background thread and reports the outcome to callback. */
    public void enqueue(final HttpCallback callback) {
        synchronized (this) {
            if (isExecuted) {
                throw new IllegalStateException("Already Executed");
            }
            isExecuted = true;
        }
        DISPATCHER.execute(() -> {
            Response response;
            try {
                response = new Chain(this, client.interceptors, 0, request).proceed(request);
            } catch (Throwable e) {
                // Failures that are not IOExceptions, such as a runtime error from an interceptor,
                // are wrapped so that onFailure always receives an IOException. onResponse runs
                // only when the chain returned.
                IOException failure = e instanceof IOException ? (IOException) e : new IOException("canceled due to " + e, e);
                callback.onFailure(this, failure);
                return;
            }
            callback.onResponse(this, response);
        });
    }

    public void cancel() {
        // Set before networkCall is read, so a sendToNetwork that has not yet made its okhttp call
        // stops at its own checks, while a running okhttp call is canceled directly.
        isCanceled = true;
        okhttp3.Call call = networkCall;
        if (call != null) {
            call.cancel();
        }
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    /** The chain's last step: sends request with okhttp and wraps okhttp's response. */
    Response sendToNetwork(HttpRequest request) {
        if (isCanceled) {
            // sneakyThrow rethrows the checked IOException from a method that declares none, so
            // callers of execute receive it unwrapped.
            throw sneakyThrow(new IOException("Canceled"));
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url.toString());
        Headers headers = request.headers;
        for (int i = 0; i < headers.size(); i++) {
            builder.addHeader(headers.name(i), headers.value(i));
        }
        builder.method(request.method, request.body == null ? null : new NetworkRequestBody(request.body));
        okhttp3.Call call = client.okHttpClient().newCall(builder.build());
        networkCall = call;
        // Checked again after networkCall is published, because a cancel that ran between the
        // first check and the assignment found no call to cancel.
        if (isCanceled) {
            call.cancel();
        }
        okhttp3.Response raw;
        try {
            raw = call.execute();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        HeaderStore received = new HeaderStore();
        okhttp3.Headers rawHeaders = raw.headers();
        for (int i = 0; i < rawHeaders.size(); i++) {
            received.addLenient(rawHeaders.name(i), rawHeaders.value(i));
        }
        Headers responseHeaders = received.build();
        // Headers are offered only when a listener exists and the response has headers.
        // receiveHeaders itself ignores listeners that are not okhttp CookieJars.
        if (client.listener != null && responseHeaders.size() > 0) {
            HeaderUtils.receiveHeaders(client.listener, request.url, responseHeaders);
        }
        Protocol protocol = ProtocolConverter.parseProtocol(raw.protocol().toString());
        Response response = new Response(request, protocol, raw.message(), raw.code(), null, responseHeaders,
                new NetworkResponseBody(raw.body()), null, null, null, null, raw.sentRequestAtMillis(),
                raw.receivedResponseAtMillis(), null, ConnectionSpecs.EMPTY_TRAILERS);
        response.raw = raw;
        return response;
    }

    /** Streams an app request body into okhttp. */
    static final class NetworkRequestBody extends okhttp3.RequestBody {
        private final BodyWriter body;

        NetworkRequestBody(BodyWriter body) {
            this.body = body;
        }

        @Override
        public okhttp3.MediaType contentType() {
            ContentType type = body.contentType();
            return type == null ? null : okhttp3.MediaType.parse(type.toString());
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public void writeTo(okio.BufferedSink sink) throws IOException {
            // The whole body is written into memory first, then handed to okhttp as one byte
            // array.
            Buffer2 buffer = new Buffer2();
            body.writeTo(buffer);
            sink.write(buffer.readByteArray());
        }
    }

    /** An app response body reading from okhttp's body stream. */
    static final class NetworkResponseBody extends ContentTypes {
        private final okhttp3.ResponseBody body;
        private BufferedSource source;

        NetworkResponseBody(okhttp3.ResponseBody body) {
            this.body = body;
        }

        @Override
        public ContentType contentType() {
            okhttp3.MediaType type = body == null ? null : body.contentType();
            return type == null ? null : ContentType.parse(type.toString());
        }

        @Override
        public long size() {
            // okhttp reports -1 when the length is unknown; with no body the size is 0.
            return body == null ? 0L : body.contentLength();
        }

        @Override
        public synchronized BufferedSource source() {
            // The source is made once under the lock and returned on later calls, so all readers
            // share one stream. With no body it reads from an empty buffer.
            if (source == null) {
                source = body == null ? new BufferedSource(new Buffer2())
                        : new BufferedSource(new StreamSource(body.byteStream(), Timeout.NONE));
            }
            return source;
        }

        @Override
        public void close() {
            if (body != null) {
                body.close();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so thrown leaves as itself even when it is checked. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
