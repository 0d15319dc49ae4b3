// A flow collector whose suspending emit ContinuationMapper resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowCollectorImpl {
    /** The suspend function's body: resumed through the continuation passed (its spilled state lives there). */
    Object emit(Object input, Continuation continuation);
}
