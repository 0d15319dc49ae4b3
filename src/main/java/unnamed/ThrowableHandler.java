/*
 * handleError passes the inherited context and the throwable to UpdateUtils.handleException and
 * always returns true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
public class ThrowableHandler extends ErrorSink {
    public ThrowableHandler(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }

    @Override
    public final boolean handleError(Throwable th) {
        UpdateUtils.handleException(context, th);
        return true;
    }
}
