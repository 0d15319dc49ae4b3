package unnamed

import unnamed.RetryWaits as RetryPolicy
class RetryDelayCoroutine(
    var delayMillis: Long
) {
    /**
     * For delayMillis 2 the wait is 60000 ms, unless maxDelayMillis is lower. The result is always
     * true.
     */
    suspend fun invokeSuspend(): Any? {
        RetryMonitor.getInstance()
        // Waits 30 seconds per step, capped at the configured maximum.
        RetryPolicy.delay(minOf(delayMillis * 30000L, DelayConstants.maxDelayMillis.toLong()))
        return true
    }
}
