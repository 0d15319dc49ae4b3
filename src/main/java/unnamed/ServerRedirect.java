package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points the app's servers at another machine (a local stand-in) when the system property fusion.server
 * holds a base URL such as "http://127.0.0.1:8080"; unset, every URL stays as written. Requests to the hosts
 * the code names (service.example, api.example, updates.example, cdn.example, files.example,
 * manifest-host.example, the C17 timestamp host) keep their path and query and get the scheme, host and port
 * of that URL: okhttp calls through this interceptor (HttpClient), java.net.URL connections through the
 * stream handlers that install() registers.
 */
public final class ServerRedirect implements Interceptor {
    public static final String PROPERTY = "fusion.server";
    public static final ServerRedirect INSTANCE = new ServerRedirect();

    /** The hosts of the app's servers. */
    public static final Set<String> HOSTS = Set.of("service.example", "api.example", "updates.example",
            "cdn.example", "files.example", "manifest-host.example", "app-backend.example",
            "www.app-backend.example", "component-ota-cn.allawntech.com");

    private static boolean installed;

    private ServerRedirect() {
    }

    /** The base URL of the setting, or null when it is unset (the one place the setting is read). */
    public static URI target() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.isBlank()) {
            return null;
        }
        URI uri = URI.create(value.trim());
        return uri.getHost() == null ? null : uri;
    }

    /** True when requests to host go to the setting's server. */
    public static boolean redirects(String host) {
        if (host == null || target() == null) {
            return false;
        }
        String name = host.toLowerCase(Locale.ROOT);
        while (name.endsWith(".")) {
            name = name.substring(0, name.length() - 1);
        }
        return HOSTS.contains(name) || name.endsWith(".files.example");
    }

    /** url with the setting's scheme, host and port when its host is one of the app's servers. */
    public static String rewrite(String url) {
        URI target = target();
        HttpUrl parsed = HttpUrl.parse(url);
        if (target == null || parsed == null || !redirects(parsed.host())) {
            return url;
        }
        return retarget(parsed, target).toString();
    }

    private static HttpUrl retarget(HttpUrl url, URI target) {
        HttpUrl.Builder builder = url.newBuilder().scheme(target.getScheme()).host(target.getHost());
        if (target.getPort() > 0) {
            builder.port(target.getPort());
        } else {
            builder.port(HttpUrl.defaultPort(target.getScheme()));
        }
        return builder.build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        URI target = target();
        if (target != null && redirects(request.url().host())) {
            request = request.newBuilder().url(retarget(request.url(), target)).build();
        }
        return chain.proceed(request);
    }

    /**
     * Registers stream handlers for http and https URLs that open connections of the app's servers on the
     * setting's server and every other URL as the JDK does. Only while the setting is set, once per process;
     * if another factory is already registered, URL connections are left as they are.
     */
    public static synchronized void install() {
        if (installed || target() == null) {
            return;
        }
        installed = true;
        try {
            // Made before the factory is registered, so they keep the JDK's own handlers.
            JDK_CONTEXTS.put("http", new URL("http://localhost/"));
            JDK_CONTEXTS.put("https", new URL("https://localhost/"));
            URL.setURLStreamHandlerFactory(protocol -> JDK_CONTEXTS.containsKey(protocol) ? new Handler(protocol) : null);
        } catch (MalformedURLException | Error e) {
            // A factory set by someone else stays in charge.
        }
    }

    /** JDK-handled context URLs per protocol, filled by install() before the factory is registered. */
    private static final Map<String, URL> JDK_CONTEXTS = new ConcurrentHashMap<>();

    /** Opens a URL through the JDK handler of its protocol, after moving it to the setting's server. */
    static final class Handler extends URLStreamHandler {
        private final String protocol;

        Handler(String protocol) {
            this.protocol = protocol;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            return open(url).openConnection();
        }

        @Override
        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            return open(url).openConnection(proxy);
        }

        @Override
        protected int getDefaultPort() {
            return JDK_CONTEXTS.get(protocol).getDefaultPort();
        }

        @SuppressWarnings("deprecation")
        private static URL open(URL url) throws MalformedURLException {
            String spec = redirects(url.getHost()) ? rewrite(url.toExternalForm()) : url.toExternalForm();
            // A context URL of the same protocol lends its JDK handler to the new URL.
            URL context = JDK_CONTEXTS.get(spec.startsWith("https:") ? "https" : "http");
            return new URL(context, spec);
        }
    }
}
