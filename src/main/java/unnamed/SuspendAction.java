/*
 * Suspend-style callback that takes an Observer and the Continuation receiving its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public interface SuspendAction {
   Object invoke(Observer observer, Continuation continuation);
}
