// The consumer of a serial executor's actor: handles the queued updates one at a time (each transform
// gets the current data, the result of the update before it; its result becomes the current data and
// completes the caller's deferred) until no message is left.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class ActorTask(
    private val actor: SimpleActor,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** The launched block in compiled form: (scope, continuation) -> Unit or COROUTINE_SUSPENDED. */
    override fun invoke(outer: Any?, continuation: Any?): Any? = callSuspend(continuation as Continuation<*>) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        val channel = actor.channel.channel as kotlinx.coroutines.channels.Channel<Any?>
        do {
            val message = channel.receive() as ActorMessage
            val input = (actor.state.current() as WrappedSnapshot).inner
            try {
                val result = withContext(message.callerContext) { invokeCompiled(message.transform, input) }
                actor.state.update(result)
                (message.ack as kotlinx.coroutines.CompletableDeferred<Any?>).complete(result)
            } catch (error: Throwable) {
                message.ack.completeExceptionally(error)
            }
        } while (actor.counter.count.decrementAndGet() != 0)
    }
}
