package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function1;

/**
 * The app's HTTP client (OkHttpClient role). Calls run the app's interceptors, then okhttp 4 sends
 * the request with this client's timeouts and TLS settings. It also opens plain
 * HttpURLConnections with the same settings for the download engine.
 */
public class HttpClient {
    public final List interceptors;
    public final List networkInterceptors;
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
    /** Set by close(); the download engine stops opening connections once it is true. */
    public volatile boolean closed;
    private okhttp3.OkHttpClient okHttpClient;

    static {
        // When the setting fusion.server is set, the app's servers are those of that URL (ServerRedirect).
        ServerRedirect.install();
    }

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

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(this);
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(this, request);
    }

    /** The okhttp client that does the network work, built once from these settings. */
    public synchronized okhttp3.OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .followRedirects(followRedirects)
                    .followSslRedirects(followSslRedirects);
            if (sslSocketFactory != null && trustManager != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            }
            if (hostnameVerifier != null) {
                builder.hostnameVerifier(hostnameVerifier);
            }
            builder.addInterceptor(ServerRedirect.INSTANCE);
            for (Object interceptor : networkInterceptors) {
                if (interceptor instanceof okhttp3.Interceptor) {
                    builder.addNetworkInterceptor((okhttp3.Interceptor) interceptor);
                }
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * Opens (without connecting) a connection to url with this client's timeouts and TLS settings
     * and no automatic redirects. configure runs on it before it is returned; if it returns a Map,
     * each entry is set as a request header, if a DownloadConnector, that sets up and connects it.
     */
    public HttpURLConnection open(String url, Function1<? super HttpURLConnection, ?> configure) throws IOException {
        if (closed) {
            throw new IOException("HTTP client is closed");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setInstanceFollowRedirects(false);
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection https = (HttpsURLConnection) connection;
            if (sslSocketFactory != null) {
                https.setSSLSocketFactory(sslSocketFactory);
            }
            if (hostnameVerifier != null) {
                https.setHostnameVerifier(hostnameVerifier);
            }
        }
        if (configure != null) {
            Object result = configure.invoke(connection);
            if (result instanceof DownloadConnector) {
                // A download request is configured and connected by DownloadConnector; a failed one is released.
                try {
                    ((DownloadConnector) result).handle(connection);
                } catch (Throwable t) {
                    release(connection);
                    throw t;
                }
            } else if (result instanceof Map) {
                for (Object entry : ((Map) result).entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    if (header.getKey() != null && header.getValue() != null) {
                        connection.setRequestProperty(header.getKey().toString(), header.getValue().toString());
                    }
                }
            }
        }
        return connection;
    }

    /** Gives back a connection from open(): its streams are closed and it is disconnected. */
    public void release(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        try {
            java.io.InputStream error = connection.getErrorStream();
            if (error != null) {
                error.close();
            }
        } catch (IOException ignored) {
            // The connection is dropped below anyway.
        }
        connection.disconnect();
    }

    /** Drops a connection from open() (null is ignored). */
    public void disconnect(HttpURLConnection connection) {
        release(connection);
    }

    /** Stops new downloads and releases okhttp's pooled connections and threads. */
    public void close() {
        closed = true;
        okhttp3.OkHttpClient client;
        synchronized (this) {
            client = okHttpClient;
        }
        if (client != null) {
            client.dispatcher().cancelAll();
            client.connectionPool().evictAll();
        }
    }
}
