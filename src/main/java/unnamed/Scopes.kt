// Runs a suspend block in a new coroutine scope (kotlinx coroutineScope) for hand-written state machines.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object Scopes {
    /** coroutineScope(block): [block] is a suspend lambda taking the scope; returns its result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun run(block: Any, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val scoped = block as suspend CoroutineScope.() -> Any?
        val runner: suspend () -> Any? = { coroutineScope(scoped) }
        @Suppress("UNCHECKED_CAST")
        return runner.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
