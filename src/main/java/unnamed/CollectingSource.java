// A source whose suspending collect SuspendStep resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CollectingSource {
    /** The suspend function's body: resumed through the continuation passed (its spilled state lives there). */
    Object collect(Object input, Continuation continuation);
}
