// R8-merged statics: Closeable.use's closeFinally and kotlinx's runBlocking on a dispatcher.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class RuntimeSupport {
    public static void closeAfter(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /** runBlocking(context, block); the caller handles an interruption. */
    public static Object runOn(CoroutineContext context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
}
