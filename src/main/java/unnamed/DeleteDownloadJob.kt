/*
 * Runs one database call on a download task, chosen by `kind`, and then shows the message for that
 * kind, if there is one. If the call suspends, the job returns and comes back through `entered`,
 * so it skips straight to the message.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One suspend action on a download entry; [kind] selects the database call
 * and the message shown once it has finished.
 */
internal class DeleteDownloadJob(
    private val owner: DownloadViewModel,
    private val taskId: String,
    completion: Continuation<Unit>?,
    private val kind: Byte
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    private var entered = false

    /**
     * Each call builds a new job with the same `kind`. Kinds 0 and 1 are passed through, and every
     * other value becomes 2.
     */
    override fun invoke(completion: Continuation<Unit>): Any? = when (kind.toInt()) {
        0 -> DeleteDownloadJob(owner, taskId, completion, 0).invokeSuspend(Unit)
        1 -> DeleteDownloadJob(owner, taskId, completion, 1).invokeSuspend(Unit)
        else -> DeleteDownloadJob(owner, taskId, completion, 2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val database = owner.database
        // `entered` is true only when the job resumes after the database call suspended, so that
        // call is never made twice.
        if (entered) {
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            entered = true
            val outcome = when (kind.toInt()) {
                // Kind 0 resumes the task with reason `USER`. Every other kind calls
                // `pauseDownload` with both flags set to true.
                0 -> database.resumeTask(taskId, PauseReason.USER, this)
                else -> database.pauseDownload(taskId, true, true, this)
            }
            if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        when (kind.toInt()) {
            0 -> {}
            1 -> owner.showMessage("已删除下载任务")
            else -> owner.showMessage("已删除下载历史")
        }
        return Unit
    }
}
