/*
 * Forwards one request from the worker to a WorkManager updater and suspends until that updater's
 * future completes. With type 0 it passes ForegroundInfo to the foreground updater; with any other
 * type it passes progress Data to the progress updater. Both paths run a block on the updater's
 * serial executor through AsyncTasks.executeAsync and then await the future. Each instance runs
 * once: hasSuspended marks the first pass, and the argument waits in result until that pass reads
 * it.
 */
package unnamed

import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.quavolin.fusionupdater.feature.download.DownloadWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.work.ListenableWorker as WorkerBase
import androidx.work.Data as ProgressUpdate

/**
 * Takes the ForegroundInfo or Data value as its first argument.
 */
class WorkerProgressCoroutine(
    @JvmField val worker: DownloadWorker,
    completion: Continuation<Any?>?,
    @JvmField val type: Byte, // 0 = foreground info, other = progress
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set true before awaiting, so the resume only checks the result and returns Unit.
     */
    @JvmField
    var hasSuspended: Boolean = false
    @JvmField
    var result: Any? = null

    /**
     * p1 is cast to the type the variant expects, so a value of the other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val type = this.type
        @Suppress("UNCHECKED_CAST")
        val completion = p2 as Continuation<Any?>
        return when (type.toInt()) {
            0 -> {
                val info = p1 as ForegroundInfo
                (create(completion, info) as WorkerProgressCoroutine).invokeSuspend(Unit)
            }
            else -> {
                val progress = p1 as ProgressUpdate
                (create(completion, progress) as WorkerProgressCoroutine).invokeSuspend(Unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // Any type other than 0 becomes 1, and the argument is stored in result for invokeSuspend.
        val type = this.type
        val worker = this.worker
        return when (type.toInt()) {
            0 -> {
                val created = WorkerProgressCoroutine(worker, completion, 0)
                created.result = value
                created
            }
            else -> {
                val created = WorkerProgressCoroutine(worker, completion, 1)
                created.result = value
                created
            }
        }
    }

    override fun invokeSuspend(resumeResult: Any?): Any? {
        val type = this.type
        val base: WorkerBase = this.worker
        val suspended = COROUTINE_SUSPENDED
        when (type.toInt()) {
            0 -> {
                // Read before the field is cleared below; the local keeps it for the block.
                val info = this.result as ForegroundInfo?
                val started = this.hasSuspended
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(resumeResult)
                } else {
                    CoroutineSupport.throwOnFailure(resumeResult)
                    // Cleared so the suspended coroutine no longer holds the value.
                    this.result = null
                    this.hasSuspended = true
                    val params: WorkerParameters = base.params
                    // Cast to ForegroundUpdaterImpl, which fails for any other updater
                    // implementation.
                    val foregroundUpdater = params.foregroundUpdater as ForegroundUpdaterImpl
                    val appContext = base.appContext
                    val workerId = params.id
                    // The block gets the updater, the work id, the info and the application
                    // context, and runs in order with other tasks on that serial queue under the
                    // "setForegroundAsync" name.
                    val future = AsyncTasks.executeAsync(
                        foregroundUpdater.taskExecutor.serialExecutor as SerialTaskQueue,
                        "setForegroundAsync",
                        ForegroundUpdateBlock(foregroundUpdater, workerId, info, appContext, 11),
                    )
                    // A resume after this await lands in the hasSuspended branch.
                    if (CoroutineSupport.await(future, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val progress = this.result as ProgressUpdate?
                val started = this.hasSuspended
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(resumeResult)
                } else {
                    CoroutineSupport.throwOnFailure(resumeResult)
                    this.result = null
                    this.hasSuspended = true
                    val params: WorkerParameters = base.params
                    // Same pattern as the foreground path, but through the progress updater; no
                    // context is needed.
                    val progressUpdater = params.progressUpdater as ProgressUpdaterImpl
                    val workerId = params.id
                    val future = AsyncTasks.executeAsync(
                        progressUpdater.taskExecutor.serialExecutor as SerialTaskQueue,
                        "updateProgress",
                        ProgressUpdateBlock(progressUpdater, workerId, progress, 20),
                    )
                    // Suspends until the progress update future completes, then returns Unit on
                    // resume.
                    if (CoroutineSupport.await(future, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
