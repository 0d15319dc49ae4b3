package unnamed;

/**
 * The two header interceptors of the shared clients: kind 0 (authInterceptor) and kind 1
 * (sessionInterceptor). The app's code for the headers they add is not in the tree, so both pass
 * the request on unchanged; AuthInterceptor adds the fingerprint and session headers.
 */
public final class HeaderInterceptor implements Interceptor {
    public final byte kind;

    public HeaderInterceptor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) {
        return chain.proceed(chain.request);
    }

    @Override
    public String toString() {
        return kind == 0 ? "HeaderInterceptor(auth)" : "HeaderInterceptor(session)";
    }
}
