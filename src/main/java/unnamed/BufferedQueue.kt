// An unlimited channel (kotlinx Channel(UNLIMITED)) in the call forms the copied code uses: trySend giving
// Unit, a FailedResult or a ClosedResult; close(cause, cancel); cancel.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

class BufferedQueue : ReceiveQueue {
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)

    fun trySend(element: Any?): Any {
        val result = channel.trySend(element)
        return when {
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            result.isFailure -> FailedResult()
            else -> Unit
        }
    }

    /** Closes the channel (cancel true cancels it instead, dropping what is queued). */
    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (cancel) {
            channel.cancel(cause as? CancellationException)
            return true
        }
        return channel.close(cause)
    }

    override fun cancel(cause: CancellationException?) = channel.cancel(cause)
}
