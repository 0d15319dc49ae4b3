/*
 * Holds the fixed settings of one HTTP client, copied from an HttpClientBuilder, and hands out
 * HttpCall objects for requests. The okhttp client that does the network work is built lazily on
 * the first okHttpClient() call and then reused by every later call. It takes its timeouts and
 * redirect and retry flags from these settings, its TLS options only when they are set, the
 * ServerRedirect interceptor, and those network interceptors that are okhttp interceptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The app's HTTP client (OkHttpClient role). Calls run the app's interceptors, then okhttp 4 sends
 * the request with this client's timeouts and TLS settings.
 */
public class HttpClient {
    /**
     * Unmodifiable copy of the builder's list, so later edits to the builder do not reach this
     * client.
     */
    public final List interceptors;
    public final List networkInterceptors;
    /**
     * Timeouts are in milliseconds, and 0 means no timeout.
     */
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int callTimeout;
    public final boolean retryOnConnectionFailure;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final HostnameVerifier hostnameVerifier;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final Object chainCleaner;
    public final Object cachedPinner;
    public final RetryDelay listener;
    public final boolean allowStale;
    public final boolean lockWhileDownloading;
    /**
     * Null until okHttpClient() first runs; read and written only inside that synchronized method.
     */
    private okhttp3.OkHttpClient okHttpClient;

    static {
        // When the setting fusion.server is set, the app's servers are those of that URL (ServerRedirect).
        ServerRedirect.install();
    }

    /**
     * Builder defaults: 10 000 ms connect, read and write timeouts, no call timeout, and retries
     * and redirects on.
     */
    public HttpClient() {
        this(new HttpClientBuilder());
    }

    public HttpClient(HttpClientBuilder builder) {
        this.interceptors = Collections.unmodifiableList(new ArrayList(builder.interceptors));
        this.networkInterceptors = Collections.unmodifiableList(new ArrayList(builder.networkInterceptors));
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.callTimeout = builder.callTimeout;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.trustManager = builder.trustManager;
        this.chainCleaner = builder.chainCleaner;
        this.cachedPinner = builder.cachedPinner;
        this.listener = builder.listener;
        this.allowStale = builder.allowStale;
        this.lockWhileDownloading = builder.lockWhileDownloading;
    }

    /**
     * The result starts from this client's settings, but a client built from it creates its own
     * okhttp client on first use.
     */
    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(this);
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(this, request);
    }

    /** The okhttp client that does the network work, built once from these settings. */
    public synchronized okhttp3.OkHttpClient okHttpClient() {
        // The synchronized method plus this null check build the client at most once, so
        // concurrent callers get the same instance.
        if (okHttpClient == null) {
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .followRedirects(followRedirects)
                    .followSslRedirects(followSslRedirects);
            // okhttp's sslSocketFactory takes the factory and trust manager together, so if either
            // one is null the platform's default TLS setup is kept.
            if (sslSocketFactory != null && trustManager != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            }
            // Null leaves okhttp's default hostname verifier in place.
            if (hostnameVerifier != null) {
                builder.hostnameVerifier(hostnameVerifier);
            }
            // As an application interceptor it runs once per call, before okhttp's retry and
            // redirect handling and before any network interceptor.
            builder.addInterceptor(ServerRedirect.INSTANCE);
            // Entries that are not okhttp3.Interceptor instances are skipped without an error.
            for (Object interceptor : networkInterceptors) {
                if (interceptor instanceof okhttp3.Interceptor) {
                    builder.addNetworkInterceptor((okhttp3.Interceptor) interceptor);
                }
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }
}
