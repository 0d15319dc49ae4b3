// The cap on open download connections shared by all transfers (DownloadTransfer.sharedPool).
package unnamed

import kotlinx.coroutines.sync.Semaphore

/** At most permits connections at once: acquire waits for a free one, release gives it back. */
open class RateLimiter(val permits: Int) {
    private val semaphore = Semaphore(permits)

    suspend fun acquire() = semaphore.acquire()

    fun release() = semaphore.release()

    val available: Int get() = semaphore.availablePermits
}
