/*
 * Calls e() on the worker when workType is 0, and d() for any other value, returning its result.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerCoroutine(
    private val worker: CoroutineWorker,
    private val workType: Byte
) {

    suspend operator fun invoke(): Any? {
        return when (workType.toInt()) {
            0 -> worker.e()
            else -> worker.d()
        }
    }
}
