/*
 * Single-method interface for a suspending call that takes one argument and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public interface SuspendAction2 {

    Object invoke(Object obj, Continuation continuation);
}
