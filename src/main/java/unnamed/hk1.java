package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * WorkManager's logger as the work code reaches it: h() returns the shared instance, m(tag) makes
 * a log tag; h is the context key of Compose's InfiniteAnimationPolicy (an infinite animation loop stops when
 * the context has one), i the coroutine-context key of the running job. f() makes text-field colours.
 */
public final class hk1 {
    public static final CoroutineContext.Key h = androidx.compose.ui.platform.InfiniteAnimationPolicy.Key;
    public static final CoroutineContext.Key i = kotlinx.coroutines.Job.Key;
    private static final hk1 INSTANCE = new hk1();

    private hk1() {
    }

    public static hk1 h() {
        return INSTANCE;
    }

    public static String m(String tag) {
        return AppContext.tagWithPrefix(tag);
    }

    /** Outlined text-field colours with the given focused and unfocused border colours. */
    public static sm3 f(long focusedBorderColor, long unfocusedBorderColor, Object composer) {
        return new sm3(focusedBorderColor, unfocusedBorderColor);
    }

    public void debug(String tag, String message) {
        AppContext.getLazyInstance().debug(tag, message);
    }

    public void info(String tag, String message) {
        AppContext.getLazyInstance().info(tag, message);
    }

    public void warning(String tag, String message) {
        AppContext.getLazyInstance().warning(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        AppContext.getLazyInstance().error(tag, message, error);
    }
}
