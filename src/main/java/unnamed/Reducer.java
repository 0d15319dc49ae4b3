// A suspending reduce step: reduce(value, continuation) gives the next state (or COROUTINE_SUSPENDED).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Reducer {
    Object reduce(Object value, Continuation continuation);
}
