/*
 * Defines a SuspendAction that can build another SuspendAction from a coroutine context, flags and
 * NodeOptions.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
public interface NodeFactory extends SuspendAction {
   SuspendAction createNode(CoroutineContext context, int flags, NodeOptions config);
}
