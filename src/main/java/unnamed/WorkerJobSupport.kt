// The WorkManager pieces the worker coroutines name: a worker's parameters and context, the updaters'
// task executor, and the blocks that hand a foreground info or a progress to the library's updaters on it.
package unnamed

import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID
import java.util.concurrent.Executor

/** The library's foreground and progress updaters under the names the worker coroutines give them. */
typealias ForegroundUpdaterImpl = ForegroundUpdater
typealias ProgressUpdaterImpl = ProgressUpdater

/** The serial executor of WorkManager's task executor. */
typealias SerialTaskQueue = androidx.work.impl.utils.taskexecutor.SerialExecutor

private fun readField(owner: Any, name: String): Any? {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        try {
            val field = type.getDeclaredField(name)
            field.isAccessible = true
            return field.get(owner)
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw IllegalStateException("$name not found in ${owner.javaClass.name}")
}

/** The parameters WorkManager made the worker with (the library keeps them in mWorkerParams). */
val ListenableWorker.params: WorkerParameters get() = readField(this, "mWorkerParams") as WorkerParameters

/** The worker's application context. */
val ListenableWorker.appContext: android.content.Context get() = applicationContext

/** The task executor an updater runs its database writes on (the library's mTaskExecutor). */
val ForegroundUpdater.taskExecutor: TaskExecutor get() = readField(this, "mTaskExecutor") as TaskExecutor
val ProgressUpdater.taskExecutor: TaskExecutor get() = readField(this, "mTaskExecutor") as TaskExecutor

/** TaskExecutor.getSerialTaskExecutor as a property. */
val TaskExecutor.serialExecutor: SerialTaskQueue get() = serialTaskExecutor

/** Runs blocks on an executor and gives their result as a future. */
object AsyncTasks {
    /** Runs block on executor; the future gets its result, or its failure. name says what runs (for traces). */
    @JvmStatic
    fun executeAsync(executor: Executor, name: String, block: () -> Any?): ListenableFuture<Any> {
        val future = SettableFuture.create<Any>()
        executor.execute {
            try {
                future.set(block() ?: Unit)
            } catch (t: Throwable) {
                future.setException(t)
            }
        }
        return future
    }
}

/** Hands a foreground info to the updater for the worker with workerId and waits for it to be applied. */
class ForegroundUpdateBlock(
    private val updater: ForegroundUpdater,
    private val workerId: UUID,
    private val info: ForegroundInfo?,
    private val context: android.content.Context,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val foregroundInfo = info ?: throw IllegalArgumentException("foregroundInfo 为空")
        return updater.setForegroundAsync(context, workerId, foregroundInfo).get()
    }
}

/** Hands a progress (work Data) to the updater for the worker with workerId and waits for it to be stored. */
class ProgressUpdateBlock(
    private val updater: ProgressUpdater,
    private val workerId: UUID,
    private val progress: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val data = when (progress) {
            is androidx.work.Data -> progress
            is WorkData -> androidx.work.Data.Builder().putAll(progress.keyValueMap).build()
            else -> androidx.work.Data.EMPTY
        }
        // The library's updater writes to its database; the context it takes is the application's.
        val context: android.content.Context = com.quavolin.fusionupdater.FusionUpdaterApp.instance
        return updater.updateProgress(context, workerId, data).get()
    }
}
