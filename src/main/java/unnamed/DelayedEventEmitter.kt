/*
 * Waits delayMillis in two delays, then sends the emitter's listener, if any, a ResultFailure
 * wrapping DelayElapsed(delayMillis).
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedEventEmitter(
    private val delayMillis: Long,
    private val emitter: DensityScopeImpl
) {

    suspend operator fun invoke() {
        val steps = delayMillis - 8L
        delay(steps)
        delay(8L)

        val handler = emitter.listener
            ?: return

        val event = DelayElapsed(delayMillis)
        handler.handle(
            ResultFailure(event)
        )
    }
}
