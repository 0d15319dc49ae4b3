// The owner of the suspend functions whose continuations are SuspendingContinuation, SuspendContinuation7 and
// SuspendCallbackHolder: each continuation, when resumed, calls its function again with itself.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object resume(long first, long second, Continuation continuation);

    Object execute(Continuation continuation);

    Object runSuspend(Continuation continuation);
}
