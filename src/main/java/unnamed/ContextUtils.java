package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Combines coroutine contexts: the elements of right replace those of left with the same key. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
