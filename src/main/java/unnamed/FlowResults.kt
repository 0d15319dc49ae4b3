// Terminal flow operators called from hand-written state machines with an explicit Continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowResults {
    /** flow.first(): the first value, or COROUTINE_SUSPENDED while waiting for it. */
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Any? = { flow.first() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
