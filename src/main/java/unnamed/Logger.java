package unnamed;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;

/**
 * Merged helpers: the shared logger (get, warn), reporting an invalid argument, and the
 * coroutine-context key of an infinite-animation policy (policyKey).
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();
    private static final String TAG = "FusionUpdater";

    /** Key of the InfiniteAnimationPolicy element of a coroutine context. */
    public static final CoroutineContext.Key<CoroutineContext.Element> policyKey =
            new CoroutineContext.Key<CoroutineContext.Element>() {
            };

    private Logger() {
    }

    public static Logger get() {
        return INSTANCE;
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
