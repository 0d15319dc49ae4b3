// The owner of a suspending schedule call that TimeoutContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface TimeoutController {
    /** The suspend function's body: resumed through the continuation passed (its spilled state lives there). */
    Object schedule(Object input, Continuation continuation);
}
