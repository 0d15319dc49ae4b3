package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Settings for an HttpClient (OkHttpClient.Builder role). Timeouts are in milliseconds; 0 means
 * no timeout. The two cache flags are kept for the payload cache that builds its client here.
 */
public final class HttpClientBuilder {
    public ArrayList interceptors = new ArrayList();
    public ArrayList networkInterceptors = new ArrayList();
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
    public int callTimeout = 0;
    public boolean retryOnConnectionFailure = true;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public HostnameVerifier hostnameVerifier;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    /** Certificate chain cleaner derived from trustManager. */
    public Object chainCleaner;
    /** Certificate pinner cached for the current TLS settings; cleared when they change. */
    public Object cachedPinner;
    /** Receives the response headers (cookie handling); null for none. */
    public RetryDelay listener;
    public boolean allowStale;
    public boolean lockWhileDownloading;

    public HttpClientBuilder() {
    }

    /** A builder preset with client's settings. */
    public HttpClientBuilder(HttpClient client) {
        this.interceptors = new ArrayList(client.interceptors);
        this.networkInterceptors = new ArrayList(client.networkInterceptors);
        this.connectTimeout = client.connectTimeout;
        this.readTimeout = client.readTimeout;
        this.writeTimeout = client.writeTimeout;
        this.callTimeout = client.callTimeout;
        this.retryOnConnectionFailure = client.retryOnConnectionFailure;
        this.followRedirects = client.followRedirects;
        this.followSslRedirects = client.followSslRedirects;
        this.hostnameVerifier = client.hostnameVerifier;
        this.sslSocketFactory = client.sslSocketFactory;
        this.trustManager = client.trustManager;
        this.chainCleaner = client.chainCleaner;
        this.cachedPinner = client.cachedPinner;
        this.listener = client.listener;
        this.allowStale = client.allowStale;
        this.lockWhileDownloading = client.lockWhileDownloading;
    }

    /** Converts a timeout to whole milliseconds (see DurationChecks). */
    public int checkDuration(long duration, TimeUnit unit) {
        return DurationChecks.checkDuration(duration, unit);
    }

    public HttpClientBuilder addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public HttpClient build() {
        return new HttpClient(this);
    }
}
