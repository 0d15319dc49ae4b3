// An unbounded channel of posted events (kotlinx Channel(UNLIMITED)); post never suspends.
package unnamed

import kotlinx.coroutines.channels.Channel

class EventChannel {
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)

    fun post(event: Any?) {
        channel.trySend(event)
    }
}
