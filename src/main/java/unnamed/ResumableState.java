// A suspending state step resumed through its continuation: E(first, second, continuation) runs the next step.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumableState {
    Object E(long first, long second, Continuation continuation);
}
