// The run of one start of a user-initiated download job (DownloadJobService.onStartJob).
package unnamed

import android.app.job.JobParameters
import androidx.work.ListenableWorker
import com.quavolin.fusionupdater.feature.download.DownloadJobService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs the job's download and then tells the system the job is finished; a run the worker would
 * retry asks the system to reschedule the job. A job stopped by the system (cancelled) is not
 * finished here: onStopJob already answered for it.
 */
class JobStartCoroutine(
    private val service: DownloadJobService,
    private val params: JobParameters,
    private val requestTag: String,
    private val request: DownloadRequest,
    private val taskId: String,
    private val generation: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = request.downloader!!.execute()
        val entry = service.activeJobs[params.jobId] as JobEntry?
        if (entry != null && entry.sessionId == requestTag) {
            service.activeJobs.remove(params.jobId)
            service.jobFinished(params, result is ListenableWorker.Result.Retry)
        }
    }
}
