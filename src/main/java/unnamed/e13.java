/*
 * Base for coroutines with restricted suspension. Construction fails through
 * Errors.illegalArgument when the continuation carries any context other than
 * EmptyCoroutineContext; a null continuation is accepted. getContext always reports the empty
 * context.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public abstract class e13 extends CoroutineSupport {
    public e13(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            Errors.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
