package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * The context key under which a dispatcher (continuation interceptor) is stored: kotlin's
 * ContinuationInterceptor.Key, so kotlinx finds the app's dispatchers there too.
 */
public final class InterceptorKeys {
    public static final CoroutineContext.Key INTERCEPTOR = ContinuationInterceptor.Key;

    private InterceptorKeys() {
    }
}
