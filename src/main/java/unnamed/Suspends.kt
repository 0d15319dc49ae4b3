// Suspending flow helpers called from hand-written state machines with an explicit Continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

object Suspends {
    /** Collects [flow], running the suspend [handler] (a Function2 of value and Continuation) for each value. */
    @JvmStatic
    fun collectEach(flow: Flow<*>, handler: Any, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val action = handler as suspend (Any?) -> Any?
        val block: suspend () -> Unit = { flow.collect { action(it) } }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
