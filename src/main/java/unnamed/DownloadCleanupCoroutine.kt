/*
 * Finishes removing a download task. It rereads the task from the store and deletes its files and
 * checkpoints when the task asks for that. It then re-creates the download notification channel,
 * cancels the task's notifications and hands off to a store task. The steps run in that order. A
 * failed file or checkpoint deletion returns null before the later steps, so the store step is
 * reached only when those deletions succeed or are not requested.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

class DownloadCleanupCoroutine(
    val manager: unnamed.DownloadManager,
    val task: unnamed.DownloadTask2
) {
    suspend fun invokeSuspend(): Any? {
        val context = manager.context
        val store = manager.store

        // The task passed in may be stale, so only the stored copy is checked. A missing record,
        // or one whose desired state is no longer REMOVED, returns without doing anything.
        val freshTask = store.find(task.taskId)
        if (freshTask == null || freshTask.desiredState != DownloadStatus.REMOVED) {
            return Unit
        }
        if (freshTask.deleteFileOnRemoval) {
            // A legacy checkpoint with a blank resource id is handled by a DownloadManagerTask on
            // the IO dispatcher instead of deleteFiles. In that case result stays null and the
            // retry check below is skipped.
            val checkpointExists = freshTask.legacyCheckpoint && StringUtils.isBlank(freshTask.resourceId)
            if (checkpointExists) {
                Coroutines.withContext(IoContext.dispatcher, DownloadManagerTask(manager, null, 1.toByte()))
            }
            val result = if (checkpointExists) null else manager.deleteFiles(freshTask, null)
            // A second deletion attempt is made before giving up.
            if (result != null && !result.isDone() && manager.deleteFiles(freshTask, result.remaining) != null) {
                Logger2.fail("文件删除失败，任务清理将在下次启动时重试")
                return null
            }
        }

        val taskId = freshTask.taskId
        if (freshTask.clearCheckpoints) {
            if (!CacheKey.clearCheckpoint(context, taskId)) {
                Logger2.fail("清理断点失败")
                return null
            }
            if (freshTask.legacyCheckpoint && !CacheKey.clearCheckpoint(context, freshTask.legacyTaskId)) {
                Logger2.fail("清理旧断点失败")
                return null
            }
        }

        val locks = LinkedHashMap<String, Any>()
        val channel = NotificationChannel("download_notification_channel", "下载通知", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "显示下载任务的进度和状态"
        channel.setShowBadge(true)
        channel.setSound(null, null)
        channel.enableVibration(false)

        val manager = context.getSystemService("notification") as NotificationManager
        manager.createNotificationChannel(channel)

        try {
            val notifications = NotificationHelper(context)
            // A null or blank task id throws, and the catch below swallows it, so cleanup still
            // goes on to the store step.
            val notificationKey = if (taskId != null && !StringUtils.isBlank(taskId)) taskId else null
            if (notificationKey == null) {
                throw IllegalStateException("下载通知缺少任务 ID")
            }
            notifications.cancel(Objects2.hashToCode(notificationKey))
            notifications.cancel(Objects2.hashToCode(Objects2.withSuffix(notificationKey, "paused")))
            notifications.cancel(Objects2.hashToCode(Objects2.withSuffix(notificationKey, "completed")))
            notifications.cancel(Objects2.hashToCode(Objects2.withSuffix(notificationKey, "failed")))
            locks.remove(notificationKey)
        } catch (e: Exception) {
            e.message
        }

        Coroutines.withContext(StoreContext.dispatcher, StoreTask(store, taskId, null, 5.toByte()))
        return Unit
    }
}
