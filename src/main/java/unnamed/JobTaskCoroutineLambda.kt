// The suspend lambda that hands a download job's end to the manager (jobTaskCoroutine).
package unnamed

import android.app.job.JobParameters
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** kind 1: the system stopped a user-initiated download job; the task its run owned is updated. */
class JobTaskCoroutine(
    private val manager: DownloadCoordinator,
    private val params: JobParameters,
    private val entry: JobEntry,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (manager as DownloadManager).jobTaskCoroutine(params, entry, kind)
    }
}
