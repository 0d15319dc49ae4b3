/*
 * Re-reads the task, runs a chain of early-return guards, then picks a backend and job id. It
 * commits the launch through an update keyed on updatedAt before anything is scheduled. Any
 * failure after that commit is recorded on the task and rethrown, so the caller still sees it.
 */
package unnamed

import android.os.Build
import java.util.UUID

/**
 * 下载任务的派发协程：校验任务状态后按 UIDT 或 WorkManager 启动传输，
 * 并把派发结果写回任务记录。
 */
suspend fun dispatchDownloadJob(
    repository: DownloadRepositoryImpl,
    taskFromLookup: DownloadTask2,
    workTag: Long?,
    requireAndroidU: suspend () -> Boolean,
    priority: Boolean,
) {
    val appContext = repository.context
    val dao = repository.dao
    // Works from the stored copy, not the passed-in one; a task no longer found ends the dispatch
    // silently.
    val freshTask = dao.findTask(taskFromLookup.id) ?: return

    // 带时间戳的派发只处理时间戳未变且仍处于系统暂停状态的任务。
    if (workTag != null) {
        if (
            freshTask.updatedAt != workTag ||
            !DeviceUtils.isPausedBySystem(freshTask)
        ) {
            return
        }
        // Evaluated only for timestamped dispatches, after the cheaper timestamp and pause checks.
        if (!requireAndroidU()) {
            return
        }
    }
    val isArchived = freshTask.archived
    val oldWorkId = freshTask.workId
    val backendType = freshTask.backend
    if (isArchived || freshTask.desiredState === DownloadStatus.REMOVED) {
        return
    }

    // UIDT 调度前检测系统拒绝，被拒绝时只放弃本轮派发。
    if (
        freshTask.desiredState === DownloadStatus.RUNNING &&
        backendType === BackendType.UIDT &&
        Build.VERSION.SDK_INT >= 34
    ) {
        // Checked before any write, so a refusal leaves the record untouched.
        if (UidtJobs.isBlockedBySystem(appContext, freshTask)) {
            return
        }
    }
    // 上一个 WorkManager 工作尚未结束时不重复派发。
    if (freshTask.desiredState === DownloadStatus.RUNNING && !oldWorkId.isBlank()) {
        val prevId = oldWorkId
        val prevUuid = UUID.fromString(prevId)
        // get() blocks the calling thread until WorkManager answers; a null info lets dispatch
        // continue.
        val state = repository.workManager().getWorkInfoById(prevUuid).get()
        if (state != null && !state.state.isFinished) {
            return
        }
    }
    // 目录必须先授权
    val destinationUri = freshTask.destinationTreeUri
    if (destinationUri.isBlank()) {
        // error() throws IllegalStateException before any launch marker is written.
        error("此任务缺少下载目录，请先恢复目录授权")
    }

    // 派发路径
    repository.beforeDispatch(freshTask)

    // 选启动模式：Android 14+ 上的优先任务，或原本走 UIDT 的系统暂停任务用 UIDT，其余用 WorkManager。
    val launchMode: BackendType
    // E.g. SDK 34, priority false, workTag set and backend UIDT gives UIDT; the same task on SDK
    // 33 gives WORK_MANAGER.
    val launchMode2: BackendType = if (Build.VERSION.SDK_INT >= 34 &&
        (priority || (workTag != null && backendType === BackendType.UIDT))
    ) BackendType.UIDT else BackendType.WORK_MANAGER
    launchMode = launchMode2
    // jobId 仅 UIDT 用：避开任务列表与系统 pending job 已占用的 id
    val jobId = if (launchMode2 === BackendType.UIDT && Build.VERSION.SDK_INT >= 34) {
        val occupied = dao.cache.tasks.value.map(DownloadTask2::jobId).toSet()
        val pending = UidtJobs.jobScheduler(appContext).allPendingJobs.map { it.id }
        val occupiedAll = occupied + pending
        var id: Int
        // Keeps drawing from the shared counter until it yields an id in neither set.
        do {
            id = UidtJobs.nextJobId.getAndUpdate(IntCheckOrIncrement())
        } while (occupiedAll.contains(id))
        id
    } else 0

    // 仅当记录自读取后未被改动时写入启动标记，否则放弃本次派发。
    val workTagLocal = workTag
    val finalResult = dao.update(freshTask.id, freshTask.updatedAt) { t ->
        t.launchRequest(workTagLocal != null, launchMode, jobId)
    } ?: return

    // 记录未发生变化时不再启动
    if (finalResult.updatedAt == freshTask.updatedAt) return

    try {
        if (launchMode === BackendType.UIDT && Build.VERSION.SDK_INT >= 34) {
            // UIDT 入口被系统拒绝时抛出，不切到普通 WorkManager。
            if (!UidtJobs.schedule(appContext, finalResult)) {
                throw IllegalStateException("系统暂不允许启动传输，请打开应用后继续")
            }
            return
        }

        // WorkManager 路径
        val workId = DownloadWorkScheduler.enqueue(appContext, finalResult)
        // Stores the enqueued work id, which the unfinished-work check above reads on the next
        // dispatch.
        dao.update(finalResult.id, finalResult.updatedAt) { t -> t.withWorkId(workId) }
        return
    } catch (e: Exception) {
        // 记录派发失败后继续抛出
        dao.update(finalResult.id, finalResult.updatedAt) { t -> t.withDispatchError(e) }
        throw e
    }
}
