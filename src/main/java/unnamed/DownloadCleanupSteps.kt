// The steps DownloadCleanupCoroutine runs a task's removal with: contexts, the legacy record's
// message, the notification cancel and the store removal.
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** withContext under the name the cleanup calls it by. */
object Coroutines {
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}

/** Where file work of a removal runs. */
object IoContext {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}

/** Where the task store is changed. */
object StoreContext {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}

/** kind 1: tells that a legacy record without a file location was removed (DownloadActionLambda 1, on the main thread). */
class DownloadManagerTask(
    private val manager: DownloadManager,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineScope(MainDispatcher.Main).launch(block = DownloadActionLambda(manager, null, kind) as suspend CoroutineScope.() -> Unit)
    }
}

/** kind 5: drops the task's record from the store. */
class StoreTask(
    private val store: DownloadTaskStore,
    private val taskId: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DownloadManager.instance(store.database.context).delete(taskId)
    }
}

/** Cancels posted notifications by id. */
class NotificationHelper(private val context: Context) {
    fun cancel(id: Int) {
        androidx.core.app.NotificationManagerCompat.from(context).cancel(id)
    }
}
