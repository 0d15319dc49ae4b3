// The owner of a suspending run(machine, continuation) whose compiled frame is ResumableStateMachine.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateOwner {
    Object run(StateMachine machine, Continuation continuation);
}
