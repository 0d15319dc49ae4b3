// A request that is tried again with growing waits while it fails in a retryable way.
package unnamed

import java.io.IOException
import kotlinx.coroutines.delay

/** attempt() is run up to maxAttempts times; an IOException waits 1 s, 2 s, 4 s ... before the next try. */
abstract class Session(private val maxAttempts: Int = 3) {
    abstract suspend fun attempt(): Any?

    suspend fun retryWithBackoff(): Any? {
        var wait = 1000L
        var attempt = 1
        while (true) {
            try {
                return attempt()
            } catch (e: IOException) {
                if (attempt >= maxAttempts) throw e
            }
            delay(wait)
            wait *= 2
            attempt++
        }
    }
}
