// A dispatch wrapper whose suspending run WrapperRunContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineDispatchWrapper {
    /** The suspend function's body: resumed through the continuation passed (its spilled state lives there). */
    Object run(Object input, Continuation continuation);
}
