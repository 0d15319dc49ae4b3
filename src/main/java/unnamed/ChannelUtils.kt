// awaitClose of a producer scope: suspends until the scope's channel is closed (or the scope cancelled),
// then runs the teardown block.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ChannelUtils {
    @JvmStatic
    fun awaitClose(scope: NetworkScope, block: Function0<*>, continuation: Continuation<*>): Any? = callSuspend(continuation) {
        try {
            suspendCancellableCoroutine<Unit> { waiter ->
                scope.channel.channel.invokeOnClose { if (waiter.isActive) waiter.resume(Unit) }
            }
        } finally {
            block.invoke()
        }
        Unit
    }
}
