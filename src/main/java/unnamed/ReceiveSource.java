// A channel's suspending receive as its compiled state machine (SuspendStateMachine) re-enters it:
// receive(waiter, segment index, position, continuation) gives the element or COROUTINE_SUSPENDED.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ReceiveSource {
    Object receive(Object waiter, int index, long position, Continuation continuation);
}
