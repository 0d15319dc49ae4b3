// An iterator over a BufferedQueue's channel in its compiled form: hasNext(continuation) suspends until an
// element arrives or the channel closes.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelIterator

class QueueIterator(source: BufferedQueue) {
    @Suppress("UNCHECKED_CAST")
    private val iterator: ChannelIterator<Any?> = (source.channel as kotlinx.coroutines.channels.Channel<Any?>).iterator()

    fun hasNext(continuation: Continuation<*>): Any? = callSuspend(continuation) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}
