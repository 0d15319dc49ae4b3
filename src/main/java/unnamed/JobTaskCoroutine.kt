/*
 * Runs one of two download job paths chosen by mode. Mode 0 applies a TaskUpdate to the stored
 * task through jobQueue; if the updated task is neither archived nor marked REMOVED, it cancels
 * that task's download work and redraws its progress notification. Any other mode reads a task id
 * and generation from the JobParameters extras and passes them, with the session id and the stop
 * reason, to jobTask.
 */
package unnamed

import android.app.job.JobParameters

/**
 * 下载任务协程：
 * mode 0：更新任务记录，任务仍有效时取消其下载工作并刷新通知
 * 其他：从 JobParameters 读取任务 id 和 generation，连同停止原因交给 jobTask 处理
 */
suspend fun DownloadManager.jobTaskCoroutine(input: Any, request: Any, mode: Byte) {
    // Mode 0 requires input to be a TaskResult and request to be a TaskUpdate, and any other mode
    // requires a JobParameters and a JobServiceSession, because each cast throws
    // ClassCastException on a mismatch.
    if (mode.toInt() == 0) {
        val task = input as TaskResult
        val update = request as TaskUpdate

        // 更新任务记录，并获取更新后的任务
        val updated = this.jobQueue.updateTaskSuspend(task.id, null) { current -> update.applyTo(current) }
        // A null result skips both the cancellation and the notification.
        if ((updated != null) && !updated.archived && (updated.desiredState != DownloadStatus.REMOVED)) {
            // 取消对应的下载任务
            this.cancelDownloadWork(updated)

            // 刷新通知
            val notifier = DownloadNotifier(this.context, updated.id)
            notifier.updateProgress(
                    updated.title,
                    updated.fileName,
                    updated.downloadedBytes,
                    updated.totalBytes,
                    updated.speed,
                    0x00L,
                    false,
                    updated.statusText
            )
        }
    } else {

        // 执行下载工作
        val jobParams = input as JobParameters
        // A missing task_id becomes an empty string instead of failing, and a missing generation
        // reads as 0.
        val taskId = jobParams.extras.getString("task_id") ?: ""
        val generation = jobParams.extras.getLong("generation")
        this.jobTask(taskId, generation, (request as JobServiceSession).sessionId, jobParams.stopReason)
    }
}
