// Runs a configured job in a scope, in compiled form: returns COROUTINE_SUSPENDED while it runs. The
// continuation is typed Object so that Kotlin callers see a plain call (a Continuation would make it suspend).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface Runner {
    Object run(CoroutineScope scope, Object config, Object continuation);
}
