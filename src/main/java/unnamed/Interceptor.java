package unnamed;

/** Observes, changes or answers an HTTP call; chain.proceed passes the request on. */
public interface Interceptor {
    Response intercept(Chain chain);
}
