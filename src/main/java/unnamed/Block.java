// A suspend block whose state machine ContinuationWrapper resumes: invoke(input, continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Block {
    /** The suspend function's body: resumed through the continuation passed (its spilled state lives there). */
    Object invoke(Object input, Continuation continuation);
}
