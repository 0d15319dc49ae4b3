// Suspending flow helpers called from hand-written state machines with an explicit Continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

object Suspends {
    /** Collects [flow], running the suspend [handler] (a Function2 of value and Continuation) for each value. */
    @JvmStatic
    fun collectEach(flow: Flow<*>, handler: Any, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val action = handler as suspend (Any?) -> Any?
        val block: suspend () -> Unit = { flow.collect { action(it) } }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * The download body of a WorkManager run (CoroutineTask id 7): runs the task's download in WorkManager mode
     * for this work ([name] is the work's file name, [attempt] its run attempt).
     */
    @JvmStatic
    fun download(manager: DownloadManager, taskId: String, generation: Long, name: String, attempt: Int, continuation: Continuation<*>): Any? {
        val block: suspend () -> Any? = {
            val input = androidx.work.Data.Builder().putString("task_id", taskId).putLong("generation", generation)
                .putString("file_name", name).build()
            Downloader(manager.context, input, taskId + "#" + attempt, LaunchMode.WORK_MANAGER, {}, {}, { false },
                java.util.UUID.randomUUID().toString()).execute()
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
