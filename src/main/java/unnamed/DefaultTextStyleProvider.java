/*
 * A single shared CoroutineScope whose context is the empty coroutine context, so it carries no
 * Job and no dispatcher. INSTANCE is created once, when the class is initialised.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
public final class DefaultTextStyleProvider implements CoroutineScope {
    public static final DefaultTextStyleProvider INSTANCE;

    static {
        DefaultTextStyleProvider defaultTextStyleProvider = new DefaultTextStyleProvider();
        INSTANCE = defaultTextStyleProvider;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
