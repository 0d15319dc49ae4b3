/*
 * Coroutine scope around one fixed CoroutineContext, exposed through getCoroutineContext and shown
 * in toString.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
public final class ContextScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;
    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
        // Both fields get the same reference, so readers of either name see one context.
        this.context = coroutineContext;
    }

    /** The same context under the name the database setup reads. */
    public final CoroutineContext context;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
