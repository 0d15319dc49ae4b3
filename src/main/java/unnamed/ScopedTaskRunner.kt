/*
 * Runs one Default-priority mutation for the host while marking it running, then resumes queued
 * requests on success. On any exit it clears both host flags and cancels the remaining requests,
 * passing along a caught cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class ScopedTaskRunner(
	private val runner: ScopedTaskRunner2,
	private val params: ScrollParams,
	private val owner: Any?,
	private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val host = this@ScopedTaskRunner.runner
		val cancellableC = host.requests
		val job = scope.coroutineContext.job
		var cancellation: CancellationException? = null
		try {
			host.isRunning = true
			host.mutex.mutate(ScrollPriority.Default, ScopedBlock(this@ScopedTaskRunner.params, host, this@ScopedTaskRunner.owner, this@ScopedTaskRunner.timeoutMillis, job, null))
			cancellableC.resumeAll()
		} catch (e: CancellationException) {
			// Kept for the finally block; other exceptions leave it null.
			cancellation = e
			throw e
		} finally {
			host.isRunning = false
			cancellableC.cancelAll(cancellation)
			host.isTracking = false
		}
	}
}
