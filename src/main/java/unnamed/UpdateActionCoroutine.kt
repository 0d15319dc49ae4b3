/*
 * Holds three independent coroutine bodies. UpdateActionCoroutine looks up a download task by id
 * and applies a pause, cancel or resume action from a broadcast, with feedback shown on the main
 * thread. PartitionLoadCoroutine resolves a package link, parses partition metadata into Compose
 * state and reports failures as messages. AnimatorScaleCoroutine keeps a settings observer
 * registered while it emits the animator duration scale for each signal received on its channel.
 */
package unnamed

import kotlin.Pair
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import java.util.Objects
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UpdateActionCoroutine(
    private val context: Context,
    private val action: String,
    private val taskId: String,
    private val intent: Intent,
    private val result: BroadcastReceiver.PendingResult,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val dm = DownloadManager.instance(context)
            // Initialization is awaited before the task store is read; an unknown task id returns
            // early, and the pending result is still finished.
            dm.awaitInitialized()
            val task = dm.repository.store.tasks.value.firstOrNull { it.id == taskId } ?: return
            when (action) {
                "com.quavolin.fusionupdater.ACTION_PAUSE" -> {
                    dm.pause(task.id, PauseReason.USER)
                    val current = dm.repository.getTask(task.id)
                    // The task is read again after pausing, and feedback appears only when its
                    // desired state is now PAUSED and it is not archived.
                    if (current?.desiredState == DesiredState.PAUSED && !current.archived) {
                        // Feedback runs on the main thread
                        withContext(
                            Dispatchers.Main,
                            StateFeedbackLambda(context, null, 0) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }

                "com.quavolin.fusionupdater.ACTION_CANCEL" -> {
                    // Both extras default to true, so a cancel intent without them deletes the
                    // file and clears the cache.
                    val deleteFile = intent.getBooleanExtra("delete_file", true)
                    val clearCache = intent.getBooleanExtra("clear_cache", true)
                    dm.cancel(task.id, deleteFile, clearCache)
                }

                "com.quavolin.fusionupdater.ACTION_RESUME" -> {
                    dm.resume(task.id, true)
                    val current = dm.repository.getTask(task.id)
                    // Resume feedback is skipped when the task is archived, has failed, or does
                    // not have RUNNING as its desired state.
                    if (current?.desiredState == DesiredState.RUNNING && !current.archived && current.status != DownloadStatus2.FAILED) {
                        withContext(
                            Dispatchers.Main,
                            StateFeedbackLambda(context, null, 1) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
            // Resulting state is only read for diagnostics
            val current = dm.repository.getTask(task.id)
            Objects.toString(current?.desiredState)
            Objects.toString(current?.statusDetail)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing error feedback.
            throw e
        } catch (e: Exception) {
            withContext(
                Dispatchers.Main,
                ErrorFeedbackLambda(context, e, null, 6) as suspend CoroutineScope.() -> Unit
            )
        } finally {
            // Runs on every path, including early return, errors and cancellation, so the
            // broadcast's pending result is always released.
            result.finish()
        }
    }
}

class PartitionLoadCoroutine(
    private val url: String,
    private val headers: Map<String, String>,
    private val sourceState: MutableState<FullPackageSource?>,
    private val errorState: MutableState<String?>,
    private val partitionState: MutableState<PayloadMetadata?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun invoke() {
        try {
            val source = sourceState.value
            // Without a source, the constructor's url and headers are used as the link; otherwise
            // resolveLink decides and may yield null.
            val link = if (source == null) Pair(url, headers) else source.resolveLink()
            // A null or blank link sets an error message instead of parsing.
            if (link != null && link.first.isNotBlank()) {
                partitionState.value = PartitionParser.parse(link.first, link.second)
            } else {
                errorState.value = "\u6682\u65e0\u53ef\u7528\u7684\u5168\u91cf\u5305\u94fe\u63a5"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A fixed message is used when the exception has no message.
            errorState.value = e.message ?: "\u89e3\u6790\u5206\u533a\u6587\u4ef6\u5931\u8d25"
        } finally {
            // Loading is cleared after success, error or cancellation alike.
            loadingState.value = false
        }
    }
}

class AnimatorScaleCoroutine(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentChangeObserver,
    private val channel: Channel<Unit>,
    private val context: Context
) {
    suspend fun invoke(collector: FlowCollector<Float>) {
        // Registering before reading the channel lets changes made after collection starts reach
        // the loop.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Every change signalled by the observer emits the current scale
            for (change in channel) {
                // 1.0f is used when the global setting is absent.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            // The observer is unregistered when the channel closes or collection is cancelled.
            resolver.unregisterContentObserver(observer)
        }
    }
}
