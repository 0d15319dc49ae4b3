// A flow whose suspending collect SuspendingCollector resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingFlow {
    /** The suspend function's body: resumed through the continuation passed (its spilled state lives there). */
    Object collect(Object input, Continuation continuation);
}
