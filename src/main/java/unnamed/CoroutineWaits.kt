// Suspending waits called from hand-written state machines with an explicit Continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

object CoroutineWaits {
    /** Suspends until the coroutine is cancelled (awaitCancellation); never resumes normally. */
    @JvmStatic
    fun awaitForever(continuation: Continuation<*>): Any? {
        val block: suspend () -> Nothing = { awaitCancellation() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
    }
}
