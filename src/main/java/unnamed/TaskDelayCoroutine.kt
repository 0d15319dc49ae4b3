/*
 * Records the given kind and state on the owner's current task through the download repository,
 * and does nothing when no task is current.
 */
package unnamed
import com.quavolin.fusionupdater.feature.download.DownloadWorker as DownloadTaskStore

class TaskDelayCoroutine(private val owner: DownloadTaskStore) {
    suspend operator fun invoke(kind: String, state: String) {
        owner.currentTask?.let { task ->
            val db = owner.downloadManager().repository
            db.updateTask(task.id, owner.sessionId, TaskUpdateLambda(kind, state, 4))
        }
    }
}
