// Kotlin helpers: kotlinx channel calls in a form Java can make (tryReceive is name-mangled for Java),
// and iteration over RingBuffer (the app's ArrayDeque copy that RangeDownloader's range cache is).
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

object ChannelCalls {
    /** tryReceive().getOrNull(): the next queued element, or null when the channel is empty or closed. */
    @JvmStatic
    fun tryReceive(channel: ReceiveChannel<*>): Any? = channel.tryReceive().getOrNull()
}

/** Runs action on each cached range, first to last. */
inline fun RingBuffer.forEach(action: (CachedRange) -> Unit) {
    for (index in 0 until size) {
        action(elements[index] as CachedRange)
    }
}
