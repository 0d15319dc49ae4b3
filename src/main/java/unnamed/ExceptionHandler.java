/*
 * Coroutine context element that receives exceptions together with the context they occurred in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
public interface ExceptionHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable th) throws Throwable;
}
