// R8-merged statics: Closeable.use's closeFinally, kotlinx's delay and runBlocking.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class RuntimeHelpers {
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /** kotlinx's delay(millis): suspends the caller for that time. */
    public static Object delay(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        return Closeables.runBlocking(context, block);
    }
}
