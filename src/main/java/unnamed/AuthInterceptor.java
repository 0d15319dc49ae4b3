/*
 * Changes HTTP requests to api.example and service.example whose path starts with /api/coloros/ or
 * /api/flyme/, and passes all other requests through unchanged. The path prefix picks a platform
 * key, and UserSessionStore holds one stored session under each key. Before sending, a session
 * near expiry is refreshed through the SessionCache inside a lock. The client fingerprint is then
 * attached, and the session token too unless the request is exempt. Protected paths with no
 * session get a local 401 without a network call, and a server 401 evicts the session that was
 * sent if it is still the current one.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * For requests to the API host (service.example, the services' base URL, or api.example) under the coloros or
 * flyme API paths, adds the client fingerprint,
 * adds and refreshes the stored session token, and answers locally with 401 when a required
 * session is missing.
 */
public final class AuthInterceptor implements Interceptor {
    /**
     * Used only to exchange a refresh token for a new session when the stored one is about to
     * expire.
     */
    public final SessionCache sessionCache;
    /**
     * Serializes the check-and-refresh of stored sessions, so concurrent requests do not refresh
     * the same session twice, and a later thread sees the session the first one saved.
     */
    public final Object lock = new Object();

    public AuthInterceptor(SessionCache sessionCache) {
        this.sessionCache = sessionCache;
    }

    @Override
    public Response intercept(Chain chain) {
        try {
            HttpRequest request = chain.request;
            // Until the app state is READY, a blocking coroutine runs first. Any failure there is
            // rethrown as an IOException, so the request fails instead of going out.
            if (AppState.state.getValue() != AppStateKind.READY) {
                try {
                    CoroutineRunner.runBlocking(new DiagnosticEvent(2, null, (byte) 0));
                } catch (Exception e) {
                    throw new IOException("应用本地状态尚未恢复，请重新打开应用后重试", e);
                }
            }
            if (!StringUtils3.areEqual(((RequestUrl) request.url).host, "api.example") && !StringUtils3.areEqual(((RequestUrl) request.url).host, "service.example")) {
                return chain.proceed(request);
            }
            String platform;
            // Requests on these hosts outside the two platform prefixes are sent unchanged, with
            // no fingerprint and no session.
            if (StringUtils.startsWith(((RequestUrl) request.url).encodedPath(), "/api/coloros/", false)) {
                platform = "coloros";
            } else if (StringUtils.startsWith(((RequestUrl) request.url).encodedPath(), "/api/flyme/", false)) {
                platform = "flyme";
            } else {
                return chain.proceed(request);
            }
            String path = ((RequestUrl) request.url).encodedPath();
            UpdateClient builder;
            // Unsubscribe-all is sent with the fingerprint only. Any session header the caller set
            // is removed, and no refresh or local 401 check runs.
            if (path.equals("/api/" + platform + "/subscriptions/unsubscribe-all")) {
                builder = request.newBuilder();
                ((HeaderStore) builder.counter).removeAll("X-User-Session");
                builder.addHeader("X-Client-Fingerprint", UserSessionStore.instance.getCachedId());
                return chain.proceed(new HttpRequest(builder));
            }
            if (path.equals("/api/" + platform + "/subscriptions/verify-email")) {
                Object isUnsubscribeAll;
                try {
                    // The body is written into a buffer and parsed as JSON. With no body the
                    // buffer is empty, the parse throws, and the failure counts as false. For
                    // example, a body whose verification_type is unsubscribe_all is sent like
                    // unsubscribe-all, and any other value falls through to the normal path.
                    Buffer2 buffer = new Buffer2();
                    BodyWriter body = (BodyWriter) request.body;
                    if (body != null) {
                        body.writeTo(buffer);
                    }
                    isUnsubscribeAll = StringUtils3.areEqual(new JSONObject(buffer.readUtf8()).optString("verification_type"), "unsubscribe_all");
                } catch (Throwable e) {
                    isUnsubscribeAll = new ResultFailure(e);
                }
                if ((Boolean) (isUnsubscribeAll instanceof ResultFailure ? Boolean.FALSE : isUnsubscribeAll)) {
                    builder = request.newBuilder();
                    ((HeaderStore) builder.counter).removeAll("X-User-Session");
                    builder.addHeader("X-Client-Fingerprint", UserSessionStore.instance.getCachedId());
                    return chain.proceed(new HttpRequest(builder));
                }
            }
            // Email validation and verification calls are exempt from the local 401 and from
            // session eviction on a server 401.
            boolean isEmailVerification = StringUtils.endsWith(path, "/subscriptions/validate-email", false) || StringUtils.endsWith(path, "/subscriptions/verify-email", false);
            // Exempt requests get no refresh and no session header: admin and donor paths, the
            // blocked-downloads export, include_details=true, or auto_create=false.
            boolean skipSession = StringUtils.contains(path, "/admin/", false) || StringUtils.contains(path, "/premium/donors", false) || StringUtils.endsWith(path, "/premium/blocked-downloads/export", false) || StringUtils3.areEqual(((RequestUrl) request.url).queryParameter("include_details"), "true") || StringUtils3.areEqual(((RequestUrl) request.url).queryParameter("auto_create"), "false");
            if (!skipSession) {
                synchronized (this.lock) {
                    UserSessionStore store = UserSessionStore.instance;
                    StoredSession pending = store.getSession(platform);
                    // Refresh a session that expires within 30 seconds while its refresh token is still valid.
                    if (pending != null && pending.expiresAt <= System.currentTimeMillis() + 30000) {
                        // Worked case: if expiresAt is 20 seconds ahead, 20000 <= 30000, so the
                        // session is refreshed. If the refresh token has also expired, or refresh
                        // returns null, the session is removed instead.
                        if (pending.refreshExpiresAt > System.currentTimeMillis()) {
                            UserSessionResponse refreshed = (UserSessionResponse) this.sessionCache.refresh(platform, pending.refreshToken);
                            if (refreshed != null) {
                                store.saveSession(platform, refreshed);
                            } else {
                                store.removeSession(platform);
                            }
                        } else {
                            store.removeSession(platform);
                        }
                    }
                }
            }
            // The session is read again after the locked block, so the header uses a refreshed
            // session or reflects a removal.
            final UserSessionStore store = UserSessionStore.instance;
            StoredSession session = store.getSession(platform);
            builder = request.newBuilder();
            builder.addHeader("X-Client-Fingerprint", store.getCachedId());
            if (session != null && !skipSession) {
                builder.addHeader("X-User-Session", session.sessionToken);
            }
            final HttpRequest request2 = new HttpRequest(builder);
            // Paths that need a session are those containing /subscriptions/ or /auth/, or ending
            // in /premium/status or /premium/download-token. Without a session they are answered
            // here with a 401 whose JSON detail body matches its message, and nothing is sent.
            if (!skipSession && !isEmailVerification && (StringUtils.contains(path, "/subscriptions/", false) || StringUtils.endsWith(path, "/premium/status", false) || StringUtils.endsWith(path, "/premium/download-token", false) || StringUtils.contains(path, "/auth/", false)) && session == null) {
                ResponseBodyImpl emptyBody = ResponseBodyDefaults.EMPTY;
                TrailersSource trailers = ConnectionSpecs.EMPTY_TRAILERS;
                ArrayList namesAndValues = new ArrayList<>(20);
                Protocol protocol = Protocol.HTTP_1_1;
                String detailJson = new JSONObject().put("detail", "登录状态已失效，请在订阅设置中重新验证邮箱").toString();
                detailJson.getClass();
                CachePolicy cachePolicy = CachePolicy.DEFAULT;
                ResponseBodyImpl responseBody2 = ComposeUtilsKt.toResponseBody(detailJson, BaseExecutor.toMediaType("application/json"));
                Headers headers = new Headers((String[]) namesAndValues.toArray(new String[0]));
                return new Response(request2, protocol, "登录状态已失效，请在订阅设置中重新验证邮箱", 401, null, headers, responseBody2, null, null, null, null, 0L, 0L, null, trailers);
            }
            final Response response = chain.proceed(request2);
            // Eviction follows only a 401 on a request that actually carried a session, and only
            // on paths that are neither exempt nor email verification.
            if (response.code == 401 && session != null) {
                if (!isEmailVerification && !skipSession) {
                    StoredSession current = store.getSession(platform);
                    final String currentToken;
                    if (current != null) {
                        currentToken = current.sessionToken;
                    } else {
                        currentToken = null;
                    }
                    // Drop the session only if it was not replaced in the meantime.
                    if (StringUtils3.areEqual(currentToken, session.sessionToken)) {
                        store.removeSession(platform);
                    }
                }
            }
            return response;
        } catch (Throwable e) {
            // Every throwable, including the IOException above, leaves unwrapped even though
            // intercept declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
