// A platform coroutine exception handler as kotlinx loads them as services (CoroutineExceptionHandler):
// ServiceRegistry lists the ones this app has (v4).
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface na0 extends CoroutineExceptionHandler {
}
