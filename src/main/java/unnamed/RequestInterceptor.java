package unnamed;

/**
 * The last two interceptors of the shared clients (kinds 6 and 4). Their app code is not in the
 * tree, so both pass the request on unchanged.
 */
public final class RequestInterceptor implements Interceptor {
    public final byte kind;

    public RequestInterceptor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) {
        return chain.proceed(chain.request);
    }

    @Override
    public String toString() {
        return "RequestInterceptor(" + kind + ")";
    }
}
