/*
 * Builds the shared networking stack for the updater's remote services once, when the class loads.
 * It sets up a logger that redacts session, authorization and download-token headers, and an HTTP
 * client whose TLS checks go through a HostCheckingTrustManager wrapped around the platform
 * default. A second client, copied from the first, adds an AuthInterceptor that calls
 * refreshUserSession, and two service proxies are created on that second client. If no
 * X509TrustManager exists, every client and service stays null; if the base URL check fails, only
 * the two services do. logout and refreshUserSession build their own POST requests directly.
 */
package unnamed;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class FusionUpdaterApi {
    public static final FusionUpdaterApi INSTANCE = new FusionUpdaterApi();
    public static final LoggingConfig loggingConfig;
    public static final HeaderInterceptor authInterceptor;
    public static final HeaderInterceptor sessionInterceptor;
    public static final CertificateHostnameVerifier hostnameVerifier;
    /**
     * Both clients are assigned only in the static initializer and remain null when no
     * X509TrustManager is found.
     */
    public static HttpClient httpClient;
    public static HttpClient refreshingHttpClient;
    public static JsonCodec retrofit;
    public static ChatModel updaterService;
    public static DeviceService sessionService;

    static {
        try {
            LoggingConfig myLoggingInterceptor = new LoggingConfig();
            myLoggingInterceptor.logger = LogSink.DEFAULT;
            myLoggingInterceptor.level = HttpLogLevel.NONE;
            // The later assignment wins, so the logger runs at BASIC.
            myLoggingInterceptor.level = HttpLogLevel.BASIC;
            myLoggingInterceptor.redactHeader("X-User-Session");
            myLoggingInterceptor.redactHeader("Authorization");
            myLoggingInterceptor.redactHeader("X-Download-Token");
            loggingConfig = myLoggingInterceptor;
            authInterceptor = new HeaderInterceptor((byte) 0);
            sessionInterceptor = new HeaderInterceptor((byte) 1);
            hostnameVerifier = new CertificateHostnameVerifier();
            Set TRUSTED_HOSTS = HostCheckingTrustManager.TRUSTED_HOSTS;
            // Initializing with a null KeyStore loads the platform's default trusted certificates,
            // and the first X509TrustManager among the resulting managers is the one wrapped
            // below.
            TrustManagerFactory originalTrustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            originalTrustManagers.init((KeyStore) null);
            TrustManager[] trustManagers = originalTrustManagers.getTrustManagers();
            ArrayList x509TrustManagers = new ArrayList<>();
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManagers.add(trustManager);
                }
            }
            X509TrustManager originalTrustManager = (X509TrustManager) ListExtensions.firstOrNull(x509TrustManagers);
            // Without an X509TrustManager, no client, service or converter is built and only a
            // warning is logged.
            if (originalTrustManager != null) {
                HostCheckingTrustManager secureTrustManager = new HostCheckingTrustManager(originalTrustManager);
                HttpClientBuilder builder = new HttpClientBuilder();
                LoggingConfig httpLoggingInterceptor = loggingConfig;
                builder.interceptors.add(httpLoggingInterceptor);
                CertificateHostnameVerifier hostnameVerifier2 = hostnameVerifier;
                // Changing the hostname verifier, the socket factory or the trust manager clears
                // cachedPinner, dropping any value derived from the earlier settings.
                if (hostnameVerifier2 != builder.hostnameVerifier) {
                    builder.cachedPinner = null;
                }
                builder.hostnameVerifier = hostnameVerifier2;
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Passing the wrapper as the sole trust manager makes every certificate check in
                // this context go through it.
                sslContext.init(null, new X509TrustManager[]{secureTrustManager}, null);
                SSLSocketFactory secureSocketFactory = sslContext.getSocketFactory();
                if (!secureSocketFactory.equals(builder.sslSocketFactory) || secureTrustManager != builder.trustManager) {
                    builder.cachedPinner = null;
                }
                builder.sslSocketFactory = secureSocketFactory;
                ChainCleanerProvider cleanerProvider = CleanerFactory.INSTANCE;
                // The chain cleaner is built from the same wrapper that the builder then stores as
                // its trust manager.
                builder.chainCleaner = CleanerFactory.INSTANCE.build(secureTrustManager);
                builder.trustManager = secureTrustManager;
                HeaderInterceptor authHeaderInterceptor = authInterceptor;
                builder.interceptors.add(authHeaderInterceptor);
                HeaderInterceptor sessionHeaderInterceptor = sessionInterceptor;
                builder.interceptors.add(sessionHeaderInterceptor);
                RequestInterceptor interceptor4 = new RequestInterceptor((byte) 6);
                builder.interceptors.add(interceptor4);
                RequestInterceptor interceptor5 = new RequestInterceptor((byte) 4);
                builder.interceptors.add(interceptor5);
                TimeUnit unit = TimeUnit.SECONDS;
                // Connect, read and write each time out after 30 seconds, and failed connections
                // are retried.
                builder.connectTimeout = TimeUtils.toDuration(30L, unit);
                builder.readTimeout = TimeUtils.toDuration(30L, unit);
                builder.writeTimeout = TimeUtils.toDuration(30L, unit);
                builder.retryOnConnectionFailure = true;
                httpClient = new HttpClient(builder);
                // The second client starts from httpClient's configuration through newBuilder and
                // gains the AuthInterceptor added below.
                HttpClientBuilder builder2 = FusionUpdaterApi.httpClient.newBuilder();
                ArrayList interceptors2 = builder2.interceptors;
                // Wraps INSTANCE.refreshUserSession as a two-argument function, which is what the
                // AuthInterceptor is given.
                BoundMethodReference refreshUserSession = new BoundMethodReference(2, INSTANCE, FusionUpdaterApi.class, "refreshUserSession",
                        "refreshUserSession(Ljava/lang/String;Ljava/lang/String;)Lcom/quavolin/fusionupdater/data/remote/security/UserSessionResponse;",
                        0, (byte) 2);
                // The session-refreshing interceptor runs right after the logging and hostname setup entries.
                interceptors2.add(2, new AuthInterceptor(refreshUserSession));
                refreshingHttpClient = new HttpClient(builder2);
                // This JSON codec serves both the converter factory below and the decoding of
                // refresh responses.
                retrofit = JsonFactory.create(new ConfigAction((byte) 10));
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.parse(null, "https://service.example/");
                RequestUrl baseUrl = urlBuilder.build();
                ArrayList pathSegments = baseUrl.pathSegments;
                // The base URL must have an empty last path segment, which is what a trailing
                // slash produces; the failure message in the else branch states the same rule.
                if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                    ContentTypeFactory contentTypeFactory = ContentType.FACTORY;
                    ContentType jsonType = BaseExecutor.mediaType("application/json");
                    StringSerializer serializer = new StringSerializer(FusionUpdaterApi.retrofit);
                    // This is the only custom converter: JSON bodies are serialized and parsed
                    // with the shared codec through StringSerializer.
                    converterFactories.add(new SerializationConverterFactory(jsonType, serializer));
                    CallbackExecutor callbackExecutor = PlatformDefaults.CALLBACK_EXECUTOR;
                    BuiltInFactories builtIns = PlatformDefaults.BUILT_INS;
                    // No custom call adapters are added, so the list holds just the platform
                    // defaults for the callback executor.
                    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
                    List defaultCallAdapterFactories = builtIns.defaultCallAdapterFactories(callbackExecutor);
                    allCallAdapterFactories.addAll(defaultCallAdapterFactories);
                    List defaultConverterFactories = builtIns.defaultConverterFactories();
                    int defaultConverterCount = defaultConverterFactories.size();
                    // Capacity counts the custom converters, the single DefaultConverters entry
                    // and the defaults; with one custom converter and n defaults, it is n + 2.
                    int converterCapacity = converterFactories.size() + 1 + defaultConverterCount;
                    ArrayList allConverterFactories = new ArrayList<>(converterCapacity);
                    // The resulting order is DefaultConverters, then the JSON converter, then the
                    // platform defaults.
                    allConverterFactories.add(new DefaultConverters((byte) 0));
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(defaultConverterFactories);
                    // Both lists are wrapped read-only before they are handed to the client.
                    List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
                    List unmodifiableCallAdapters = Collections.unmodifiableList(allCallAdapterFactories);
                    defaultCallAdapterFactories.size();
                    UpdateClient client = new UpdateClient();
                    client.lock = new ConcurrentHashMap<>();
                    // Services are bound to refreshingHttpClient, so their requests pass through
                    // the AuthInterceptor.
                    client.value = FusionUpdaterApi.refreshingHttpClient;
                    client.counter = baseUrl;
                    client.handlers = unmodifiableConverters;
                    client.holder = unmodifiableCallAdapters;
                    // Both service proxies come from the same client and share its base URL,
                    // converters and call adapters.
                    Object updater = client.createService(ChatModel.class);
                    updaterService = (ChatModel) updater;
                    Object session = client.createService(DeviceService.class);
                    sessionService = (DeviceService) session;
                } else {
                    Logger3.fail(baseUrl, "baseUrl must end in /: ");
                }
            } else {
                Logger2.warn("No X509TrustManager available");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The Flyme service (sessionService), as the version list loader asks for it. */
    public static DeviceService getSessionService() {
        return sessionService;
    }

    /**
     * Sends an empty JSON object as a POST to the logout endpoint for sessionId over
     * refreshingHttpClient, then closes the response without reading it. The finally block drops
     * the local session even when the request throws.
     */
    public static void logout(String sessionId) {
        try {
            UpdateClient requestBuilder = new UpdateClient((byte) 7);
            requestBuilder.setUrl("https://service.example/api/" + sessionId + "/auth/logout");
            int defaultFlags = RequestBodyDefaults.DEFAULT_FLAGS;
            ContentTypeFactory contentTypeFactory = ContentType.FACTORY;
            ContentType jsonMediaType = BaseExecutor.mediaType("application/json");
            requestBuilder.setMethod("POST", CacheKey.createBody("{}", jsonMediaType));
            HttpRequest request = new HttpRequest(requestBuilder);
            HttpClient client = FusionUpdaterApi.refreshingHttpClient;
            new HttpCall(client, request).execute().close();
        } finally {
            UserSessionStore.instance.removeSession(sessionId);
        }
    }

    /**
     * Trades the refresh token of platform's session ("coloros" or "flyme") for a new session:
     * POST {"refresh_token": ...} to api/{platform}/auth/refresh. Sent through httpClient, which
     * has no AuthInterceptor, so the refresh never re-enters the interceptor that asked for it.
     * Returns null when the server refuses (any non-2xx answer).
     */
    public final UserSessionResponse refreshUserSession(String platform, String refreshToken) {
        try {
            UpdateClient requestBuilder = new UpdateClient((byte) 7);
            requestBuilder.setUrl("https://service.example/api/" + platform + "/auth/refresh");
            ContentType jsonMediaType = BaseExecutor.mediaType("application/json");
            // The body is built with org.json, so the token is escaped as a JSON string value.
            String payload = new org.json.JSONObject().put("refresh_token", refreshToken).toString();
            requestBuilder.setMethod("POST", CacheKey.createBody(payload, jsonMediaType));
            HttpRequest request = new HttpRequest(requestBuilder);
            Response response = new HttpCall(FusionUpdaterApi.httpClient, request).execute();
            try {
                if (!response.isSuccessful) {
                    return null;
                }
                // The body is read fully as UTF-8 text before it is decoded with the shared codec
                // and SessionTokenSerializer.
                String text = new String(response.body.bytes(), java.nio.charset.StandardCharsets.UTF_8);
                return (UserSessionResponse) FusionUpdaterApi.retrofit.decodeFromString(SessionTokenSerializer.INSTANCE, text);
            } finally {
                // Closing in finally releases the response on the null return, on success, and
                // when reading or decoding throws.
                response.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the static initializer without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
