/*
 * Samples a shared byte counter about once per second and turns the change into a smoothed
 * bytes-per-second speed. Each tick reports the clamped byte count, the total and that speed to
 * the task's downloadedCounter. The counter is only read here, and sampling continues until the
 * scope is no longer active.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ThroughputSampler(
    private val counter: AtomicLong,
    private val totalBytes: Long,
    private val me: DownloadTask
) {
    suspend fun sample(scope: CoroutineScope) {
        // Sample once per second.
        val tickMs = 1000L
        val alpha = 0.35 // smoothing factor (0..1). Higher = more responsive, lower = smoother.

        // The first baseline is taken at start, so the first tick measures only bytes counted
        // since sampling began.
        var lastBytes = counter.get()
        var lastTs = System.nanoTime()
        var smoothedSpeedBps = 0.0

        while (scope.isActive) {
            delay(tickMs)

            val nowTs = System.nanoTime()

            // Clamp sampled bytes to totalBytes so counters never jump above expected size.
            val nowBytesClamped = counter.get().coerceAtMost(totalBytes)

            // Clamping at zero keeps a counter that went down from giving a negative speed.
            val deltaBytes = (nowBytesClamped - lastBytes).coerceAtLeast(0L)
            // The measured nanoTime gap is used instead of tickMs because delay can resume later
            // than asked.
            val deltaSec = (nowTs - lastTs) / 1e9

            val instSpeedBps = if (deltaSec > 0) (deltaBytes.toDouble() / deltaSec) else 0.0

            // A zero smoothed value takes the raw speed directly. Otherwise, for example, a
            // smoothed 1000 and a raw 2000 give 0.35 × 2000 + 0.65 × 1000 = 1350.
            smoothedSpeedBps = if (smoothedSpeedBps <= 0.0) {
                instSpeedBps
            } else {
                alpha * instSpeedBps + (1.0 - alpha) * smoothedSpeedBps
            }

            lastTs = nowTs
            lastBytes = nowBytesClamped

            // Report progress and the smoothed speed.
            me.downloadedCounter.update(
                downloaded = nowBytesClamped,
                total = totalBytes,
                speedBps = smoothedSpeedBps.toLong().coerceAtLeast(0L)
            )
        }
    }
}
