// One run of a download task, in a WorkManager worker (DownloadWorker) or a user-initiated job
// (DownloadJobService): claims the task, resolves its link, transfers it with DownloadTask, checks
// and commits the file, and keeps the task, its notification and the backend's progress current.
package unnamed

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import androidx.documentfile.provider.DocumentFile
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each run follows one order: execute checks the task is still wanted and claims it under this
 * run's requestId, run resolves the link and drives DownloadTask segment by segment, then finish
 * or onFailure writes the outcome. The engine, its DownloadTransfer and the stopped flag are
 * shared with cancel and onNetworkChanged, which may be called while the run is in progress.
 * Progress reaches the task and the notification through save, and reaches the backend's Data
 * through progressSink. Whether the run is a UIDT job or WorkManager work decides foreground
 * promotion, retries and how the network is checked.
 */
open class Downloader(
    val context: Context,
    val inputData: Data,
    workId: String,
    mode: LaunchMode,
    private val progressSink: suspend (Data) -> Unit,
    private val foregroundSink: suspend (ForegroundInfo) -> Unit,
    /** WorkManager: whether the worker was stopped; a user-initiated job: the job's network. */
    private val environment: () -> Any?,
    val requestId: String,
) : DownloadSettings(mode, workId) {
    /**
     * The keys match those DownloadWorkScheduler.enqueue writes; missing input gives an empty id
     * and generation 0, which then fails the generation check in execute.
     */
    val taskId: String = inputData.getString("task_id") ?: ""
    val generation: Long = inputData.getLong("generation", 0L)
    val fileName: String = inputData.getString("file_name") ?: ""

    private val manager = DownloadManager.instance(context)
    private val notifier = DownloadNotifier(context, taskId)

    /**
     * The volatile fields are written by the run and read by cancel and onNetworkChanged, which
     * may run on another thread.
     */
    @Volatile
    private var transfer: DownloadTask? = null

    @Volatile
    private var client: DownloadTransfer? = null

    /**
     * Set only by cancel. It decides whether a failed run counts as stopped and whether a late
     * engine starts out stopped.
     */
    @Volatile
    private var stopped = false

    /**
     * When this is true, the run skips foreground promotion, never returns Result.retry, and
     * checks the network through the job's environment.
     */
    private val isUidt: Boolean get() = launchMode == LaunchMode.UIDT

    /** Runs the task to its end: success (done, or nothing to do), retry (WorkManager), or failure. */
    suspend fun execute(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        StartCoroutine(manager, 0).invoke()
        val current = manager.getTask(taskId)
        // A stale run ends with success so WorkManager does not repeat it. Examples are a task
        // that was paused or archived, or whose generation was bumped by a newer enqueue.
        if (current == null || current.archived || current.desiredState != DesiredState.RUNNING ||
            current.generation != generation
        ) {
            return@withContext ListenableWorker.Result.success(status("SUPERSEDED"))
        }
        // claim repeats the same checks inside the update because the task can change after
        // getTask. A null update result also ends the run as superseded.
        val claimed = manager.update(taskId, null) { claim(it) }
            ?: return@withContext ListenableWorker.Result.success(status("SUPERSEDED"))
        // Only WorkManager runs ask for a foreground service here.
        if (!isUidt) {
            try {
                foregroundSink(createForegroundInfo())
            } catch (e: IllegalStateException) {
                // The system refuses a foreground service from the background: the work still runs.
                Logger2.error("无法进入前台下载: " + e.message)
            }
        }
        // The base of every elapsed time in report and finish.
        val started = System.currentTimeMillis()
        try {
            // finish runs inside the try, before the finally clears transfer, so it can still read
            // the engine's etag, lastModified and contentLength.
            val result = run(claimed, started)
            finish(claimed, result, started)
            ListenableWorker.Result.success(status("COMPLETED"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a stopped coroutine is not recorded as a failure by
            // onFailure.
            throw e
        } catch (e: Throwable) {
            onFailure(e, started)
        } finally {
            // After the run, cancel and onNetworkChanged no longer reach the finished engine.
            client?.stopped = true
            transfer = null
        }
    }

    /** Stops the run: the transfer ends at its next read and keeps its checkpoint. */
    suspend fun cancel() {
        // The flag also covers the window before the engine exists; run copies it onto the engine
        // once the engine is created.
        stopped = true
        transfer?.stopped?.set(true)
        client?.stopped = true
    }

    /**
     * Called when a user-initiated job moves to another network: the transfer goes on, its next requests open new
     * connections on the network the job has now.
     */
    fun onNetworkChanged() {
        // Before the engine exists or after the run ends, there is nothing to resume.
        val running = transfer ?: return
        if (stopped) return
        // Only the engine's own flag is cleared. A run stopped through cancel stays stopped
        // because of the check above.
        running.stopped.set(false)
    }

    /** The notification of the running download, for the foreground service. */
    suspend fun createForegroundInfo(): ForegroundInfo {
        val notification: Notification = notifier.buildStartNotification(fileName, requestId)
        // The id is derived from the task id, so each run of the same task uses the same
        // notification id.
        val id = UpdateUiKt.hashToId(taskId)
        // The three-argument ForegroundInfo that carries a service type exists only from API 29.
        return if (Build.VERSION.SDK_INT >= 29) {
            ForegroundInfo(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(id, notification)
        }
    }

    // ---- the run ----

    private fun claim(task: DownloadTask2): DownloadTask2 {
        // Returning the task unchanged leaves the store untouched when the run is no longer
        // wanted.
        if (task.archived || task.desiredState != DesiredState.RUNNING || task.generation != generation) {
            return task
        }
        // TaggedLambda 6 fixes the resource id, the working file name and, for WorkManager, the work id.
        val settingsTask = TaggedLambda(null, this, task.destinationUri.ifBlank { null }, 6.toByte()).invoke(task) as DownloadTask2
        // The update time is the later of now and the previous value plus one, so it keeps
        // increasing even if the clock moved back; for example, a stored 5000 with a clock at 4000
        // gives 5001.
        return DownloadTask2.copy(
            settingsTask, null, null, DownloadStatus2.DOWNLOADING, 0, 0L, 0L, 0L,
            maxOf(System.currentTimeMillis(), task.lastUpdateTimeMs + 1L), 0L, 0, "", null, null, null, null, null,
            null, null, null, null, null, 0L, null, ExecutionState.RESOLVING, false, false, false, false, false,
            launchMode as BackendType, 0, requestId, 0, 0, 0, 0L, 0, 0L, -16905, 521723,
        )
    }

    /** Transfers the task's file; returns the uri of the finished file. */
    private suspend fun run(task: DownloadTask2, started: Long): String = coroutineScope {
        // Permission problems are non-retryable because another attempt would meet the same
        // directory.
        val tree = Uri.parse(task.destinationTreeUri)
        val directory = DocumentFile.fromTreeUri(context, tree)
        if (task.destinationTreeUri.isBlank() || directory == null || !directory.canWrite()) {
            throw NonRetryableException("下载目录权限异常")
        }
        val source = resolveSource(task, false)
        // The run's connections: a share of the app's 32-connection pool, opened on the job's network (a
        // user-initiated job), else on the default one.
        val http = DownloadTransfer(NetworkUrlOpener(ConnectionContext(requestId, launchMode,
            QueryFactory { if (isUidt) environment() else null }), 0))
        client = http
        // For task "t1" with no stored name, this gives "t1.part".
        val workingName = task.temporaryFileName.ifBlank { task.taskId + ".part" }
        // The working file is fixed first, so every run writes to the same file.
        val working = (task.destinationUri.takeIf { it.isNotBlank() }
            ?.let { DocumentFile.fromSingleUri(context, Uri.parse(it)) }?.takeIf { it.exists() })
            ?: directory.findFile(workingName)
            ?: directory.createFile("application/octet-stream", workingName)
            ?: throw IOException("无法在下载目录中创建文件")
        // Storing the working file's uri lets a later run find it through the first branch above,
        // even if the name lookup would fail.
        if (working.uri.toString() != task.destinationUri) {
            manager.update(task.taskId, null) {
                DownloadTask2.copy(
                    it, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, null, null, null, null, null,
                    working.uri.toString(), null, null, null, null, null, 0L, null, null, false, false, false, false,
                    false, null, 0, null, 0, 0, 0, 0L, 0, 0L, -67108865, 524287,
                )
            }
        }
        // The refresh callback passes the latest stored task together with the force flag, so a
        // forced refresh bypasses LinkCache. When verificationAlgorithm is "tag", the MD5 checksum
        // is passed as empty.
        val engine = DownloadTask(
            context, http, source.url, task.fileName, tree, task.taskId, task.resourceId.ifBlank { task.taskId },
            working.uri.toString(), workingName, task.legacyCheckpoint, false, -1L,
            ProgressListener { downloaded, total, bytesPerSecond -> reportDownloading(downloaded, total, bytesPerSecond, started) },
            StatsRecorder { _, _ -> },
            NetworkProbe { isNetworkAvailable() },
            task.threadCount, task.speedLimit, task.md5Checksum.takeIf { task.verificationAlgorithm != "tag" } ?: "",
            task.sha256Checksum, task.colorOSRequest ?: DownloadOptions.NONE, source.info,
            { force -> resolveSource(manager.getTask(task.taskId) ?: task, force) },
            null,
            DigestRunner { algorithm, done, total -> reportVerifying(algorithm, done, total, started) },
            CacheDirProvider { File(context.cacheDir, "downloads") },
            DelayNotifier { downloaded, total, message -> reportRetry(downloaded, total, message, started) },
        )
        transfer = engine
        // This carries over a cancel that arrived before the engine was created.
        if (stopped) engine.stopped.set(true)
        engine.prepareOnIo()
        // Partition links skip probing, segment planning and digest checks; PartitionDownloader
        // only reports whether it succeeded.
        if (task.url.startsWith("partition://")) {
            engine.selectTarget(directory, false)
            val ok = PartitionDownloader(engine).download()
            if (!ok) throw NonRetryableException("分区下载失败")
        } else {
            // The probe supplies contentLength, which the target selection and the segment plan
            // need.
            engine.probeWithRetry()
            engine.selectTarget(directory, false)
            val segments = engine.planSegments(engine.contentLength)
            // segmentMap is filled here so that saveState below records every planned segment.
            for (segment in segments) engine.segmentMap[segment.index] = segment
            val total = engine.contentLength
            // The sampler is a child of this coroutineScope, and the scope cannot return until the
            // sampler is cancelled in the finally block.
            val sampler = launch { ThroughputSampler(engine.downloadedCounter, total, engine).sample(this) }
            try {
                // All segments run at once, each with its own retries, and awaitAll waits for
                // every one of them.
                val results = segments.map { segment -> async { engine.downloadWithRetry(segment) } }.awaitAll()
                if (results.any { !it }) {
                    // A stopped transfer becomes a CancellationException, which execute rethrows.
                    // Any other incomplete transfer is an IOException that onFailure may retry.
                    if (engine.isStopped() || stopped) throw CancellationException("下载已停止")
                    throw IOException("下载未能完成")
                }
            } finally {
                sampler.cancel()
            }
            engine.saveState(engine.segmentMap.values.toList())
            // A non-null result names the algorithm whose check failed. The saved state is dropped
            // before the permanent failure.
            val failed = engine.pickDigestAlgorithm()
            if (failed != null) {
                engine.clearState()
                throw NonRetryableException("$failed 校验失败，文件可能已损坏，请重新下载")
            }
        }
        // Passing contentLength as both downloaded and total reports 100 percent whenever the
        // length is positive.
        report(task, "FINALIZING", engine.contentLength, engine.contentLength, 0L, started, null)
        // The committed uri goes back through execute to finish, which stores it on the task.
        val uri = engine.commitTargetFile()
        engine.finishOnIo()
        uri
    }

    // ---- link resolution ----

    /**
     * The URL to download and its session: api://coloros links are resolved through the ColorOS
     * download API (a download token, then the direct link), kept for a while in LinkCache, and
     * api://flyme links through DownloadFetch; other links are used as they are.
     */
    private suspend fun resolveSource(task: DownloadTask2, force: Boolean): RefreshedSource {
        val url = task.url
        // Plain links are used as they are, with no session info.
        if (!url.startsWith("api://")) {
            return RefreshedSource(url, null)
        }
        val parts = url.removePrefix("api://").split('/')
        if (parts.size < 5 || parts[1] != "download") {
            throw NonRetryableException("无法识别的下载链接")
        }
        // The key is the whole link, so each device, version and package type is cached
        // separately.
        val cacheKey = "link:" + url
        // A forced refresh skips the cache read, but the fresh result is still written back below.
        if (!force) {
            LinkCache.getSource(cacheKey)?.let { return it }
        }
        val resolved = when (parts[0]) {
            "coloros" -> resolveColorOs(Uri.decode(parts[2]), parts[3], parts[4])
            "flyme" -> resolveFlyme(Uri.decode(parts[2]), parts.getOrElse(4) { "" }, parts.getOrElse(5) { "" })
            else -> throw NonRetryableException("暂不支持解析该下载链接")
        }
        LinkCache.putSource(cacheKey, resolved)
        return resolved
    }

    private suspend fun resolveColorOs(device: String, otaVersion: String, packageType: String): RefreshedSource {
        // A missing service is an IOException rather than a NonRetryableException, so onFailure
        // may schedule a retry.
        val service = FusionUpdaterApi.updaterService ?: throw IOException("下载服务器暂时不可用")
        val email = manager.settings.getEmail()
        // Without a cached id, an empty fingerprint is sent.
        val fingerprint = UserSessionStore.instance.getCachedId() ?: ""
        val token = service.requestDownloadToken(DownloadTokenRequest(15, email, device, otaVersion, packageType), fingerprint)
        if (token.downloadToken.isBlank()) {
            throw NonRetryableException(token.message.ifBlank { "当前邮箱无下载权限" })
        }
        val links = service.getDirectDownload(device, otaVersion, token.downloadToken, fingerprint)
        // Any packageType other than "incremental" selects the full link.
        val link = if (packageType == "incremental") links.incrementalLink() else links.fullLink()
        if (link.isBlank()) {
            throw NonRetryableException(links.messageText().ifBlank { "暂无可用的下载链接" })
        }
        return RefreshedSource(link, DownloadInfo(link, token.downloadToken, fingerprint))
    }

    /** Flyme links (api://flyme/download/{code}/{channel}/{version}/{full|incremental}): DownloadFetch resolves them. */
    private suspend fun resolveFlyme(code: String, version: String, packageType: String): RefreshedSource {
        // In a Flyme link the channel at parts[3] is not used: parts[4] is the version, and
        // parts[5], or "" when absent, is the package type.
        val fetch = DownloadFetch(null, DeviceInfo(code, code, code, code), AppState.createFirmwareViewModel(), version)
        fetch.packageType = packageType
        // A null result from the fetch means there is no link, and that is permanent.
        val link = coroutineScope(fetch as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Pair?
            ?: throw NonRetryableException("暂无可用的下载链接")
        val url = link.first as String
        val headers = link.second as Map<*, *>
        // Missing headers give an empty token or fingerprint.
        return RefreshedSource(url, DownloadInfo(url, headers["X-Download-Token"] as String? ?: "",
            headers["X-Client-Fingerprint"] as String? ?: ""))
    }

    // ---- progress ----

    /** Where the run's reporters send their steps: the backend's progress Data, and the task with its notification. */
    private val steps = ReporterClient({ data ->
        try {
            progressSink(data)
        } catch (e: IllegalStateException) {
            // The work has already finished.
        }
    }, { update -> save(update) })

    /** A sampled transfer step (ThroughputSampler, through the engine's progress listener). */
    private fun reportDownloading(downloaded: Long, total: Long, speed: Long, started: Long) {
        // The engine's callbacks are plain functions, so the suspending report is run with
        // runBlocking. A task that has been deleted drops the step.
        val task = manager.getTask(taskId) ?: return
        kotlinx.coroutines.runBlocking { report(task, "DOWNLOADING", downloaded, total, speed, started, null) }
    }

    /** A checksum step: DownloadProgressReporter reports it. */
    private fun reportVerifying(algorithm: String, done: Long, total: Long, started: Long) {
        val task = manager.getTask(taskId) ?: return
        // The task's stored active duration seeds the reporter, so reported durations include
        // earlier runs.
        val before = TimestampValue().apply { value = task.activeDurationMs }
        val reporter = DownloadProgressReporter(before, started, steps, task.url, inputData.getBoolean("is_large_url", false),
            task.fileName, task.startTimeMs, task.threadCount, inputData.getString("api_request_info") ?: "",
            inputData.getString("coloros_c17_request") ?: "", taskId)
        kotlinx.coroutines.runBlocking { reporter.invoke(algorithm, done, total) }
    }

    /** A retry step: RetryStatusReporter reports it. */
    private fun reportRetry(downloaded: Long, total: Long, message: String, started: Long) {
        val task = manager.getTask(taskId) ?: return
        val before = ny2().apply { element = task.activeDurationMs }
        val reporter = RetryStatusReporter(before, started, steps, task.url, inputData.getBoolean("is_large_url", false),
            task.fileName, task.startTimeMs, task.threadCount, inputData.getString("api_request_info"),
            inputData.getString("coloros_c17_request"), taskId, null)
        kotlinx.coroutines.runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> reporter.q(downloaded, total, message, c) }
        }
    }

    /** Folds a progress step into the task and the backend's progress Data. */
    private suspend fun report(task: DownloadTask2, status: String, downloaded: Long, total: Long, speed: Long, started: Long, error: String?) {
        // For example, 250 of 1000 gives 25, 1100 of 1000 is clamped to 100, and an unknown total
        // of 0 gives 0.
        val percent = if (total > 0L) (100L * downloaded / total).toInt().coerceIn(0, 100) else 0
        // The elapsed seconds are added to activeDurationMs. For example, 40 plus a run started
        // 5500 ms ago gives 45.
        val duration = task.activeDurationMs + (System.currentTimeMillis() - started) / 1000L
        save(DownloadUpdate(status, downloaded, total, percent, speed, duration, error))
        // Negative sizes are clamped to 0 in the Data, but the percent above uses the raw values.
        val data = Data.Builder()
            .putString("url", task.url)
            .putString("file_name", task.fileName)
            .putInt("progress", percent)
            .putLong("downloaded_size", downloaded.coerceAtLeast(0L))
            .putLong("total_size", total.coerceAtLeast(0L))
            .putLong("download_speed", speed)
            .putInt("thread_count", task.threadCount)
            .putString("status", status)
            .putString("error", error)
            .build()
        try {
            progressSink(data)
        } catch (e: IllegalStateException) {
            // The work has already finished.
        }
    }

    /**
     * Folds a step into the task (UpdateUiKt2.updateDownloadState) and its notification: a transfer step through the
     * ParagraphStyleInvoker, the others with their status text.
     */
    private suspend fun save(update: DownloadUpdate) {
        // The step applies only while this run's token is on the task: CallbackDispatcher kind 17.
        val change = CallbackDispatcher(TaskExecution(requestId), TaskChange { UpdateUiKt2.updateDownloadState(it, update) }, 17.toByte())
        // A null result, meaning no task or a step rejected because the task no longer carries
        // this run's token, leaves the notification untouched.
        val updated = manager.update(taskId, null, change as (DownloadTask2) -> DownloadTask2) ?: return
        // Fields the step left null fall back to the task's stored values; speed and duration fall
        // back to 0.
        val downloaded = update.downloadedBytes ?: updated.downloadedSize
        val total = update.totalBytes ?: updated.totalSize
        val percent = update.percent ?: updated.progress
        val speed = update.speed ?: 0L
        val duration = update.duration ?: 0L
        val text = when (update.status) {
            "VERIFYING_MD5", "VERIFYING_SHA256" -> "正在校验"
            "RETRYING" -> "正在重试"
            "FINALIZING" -> "正在保存"
            else -> ""
        }
        if (update.status == "DOWNLOADING") {
            ParagraphStyleInvoker(updated.fileName, updated.fileName, percent, downloaded, total, speed, duration).l(notifier)
        } else {
            DownloadNotifier.updateProgress(notifier, updated.fileName, updated.fileName, percent, downloaded, total, speed, true,
                duration, text, 0)
        }
    }

    // ---- the end of a run ----

    private fun finish(task: DownloadTask2, uri: String, started: Long) {
        // The same arithmetic as report: elapsed seconds plus the stored active duration.
        val seconds = (System.currentTimeMillis() - started) / 1000L + task.activeDurationMs
        // The final size is the larger of the stored total and the engine's contentLength. The
        // task is parked as PAUSED and COMPLETED, and the committed uri is recorded.
        val done = manager.update(taskId, null) { current ->
            val size = maxOf(current.totalSize, transfer?.contentLength ?: 0L)
            DownloadTask2.copy(
                current, null, null, DownloadStatus2.COMPLETED, 100, size, size, 0L,
                maxOf(System.currentTimeMillis(), current.lastUpdateTimeMs + 1L), seconds, 0, "", null, null, null,
                null, uri, null, null, transfer?.etag, transfer?.lastModified, null, 0L, DesiredState.PAUSED,
                ExecutionState.COMPLETED, true, true, false, false, false, null, 0, null, 0, 0, 0, 0L, 0, 0L,
                -1677739769, 524177,
            )
        } ?: task
        // If the update yields null, the claimed task supplies the name and size for the
        // notification.
        NotificationAction(done.fileName, done.fileName, done.totalSize, seconds).invoke(notifier)
    }

    private suspend fun onFailure(error: Throwable, started: Long): ListenableWorker.Result {
        val message = NetworkErrors.describe(error)
        val current = manager.getTask(taskId)
        // Nothing is written here, so the state set by the user's pause or removal stays on the
        // task.
        if (stopped || current == null || current.desiredState != DesiredState.RUNNING || current.archived) {
            // Paused or removed meanwhile: the user's action decides the task's state.
            return ListenableWorker.Result.success(status("STOPPED"))
        }
        // A NonRetryableException never retries, even when it is an IOException.
        val retryable = error is IOException && NetworkErrors.isRetryable(error) && error !is NonRetryableException
        // maxRetryCount is raised to at least 3. With 0 or 3, runs at counts 0, 1 and 2 retry, and
        // the run at count 3 fails. UIDT runs never take this branch.
        if (retryable && !isUidt && current.runtimeRetryCount < current.maxRetryCount.coerceAtLeast(3)) {
            manager.update(taskId, null) { t ->
                DownloadTask2.copy(
                    t, null, null, DownloadStatus2.WAITING, 0, 0L, 0L, 0L,
                    maxOf(System.currentTimeMillis(), t.lastUpdateTimeMs + 1L), 0L, 0, message, null, null, null,
                    null, null, null, null, null, null, null, 0L, null,
                    if (isNetworkAvailable()) ExecutionState.RETRYING else ExecutionState.WAITING_NETWORK,
                    false, false, false, false, false, null, 0, null, 0, t.runtimeRetryCount + 1, 0, 0L, 0, 0L,
                    -16905, 516091,
                )
            }
            // WorkManager reruns the work after the exponential backoff set by
            // DownloadWorkScheduler.
            return ListenableWorker.Result.retry()
        }
        // A failed task is parked as PAUSED, so it waits for the user instead of restarting.
        val failed = manager.update(taskId, null) { t ->
            DownloadTask2.copy(
                t, null, null, DownloadStatus2.FAILED, 0, 0L, 0L, 0L,
                maxOf(System.currentTimeMillis(), t.lastUpdateTimeMs + 1L), 0L, 0, message, null, null, null,
                null, null, null, null, null, null, null, 0L, DesiredState.PAUSED, ExecutionState.FAILED,
                false, false, false, false, false, null, 0, null, 0, 0, 0, 0L, 0, 0L, -16905, 524281,
            )
        }
        // If the update yields null, the file name from the input Data is used.
        notifier.showFailedNotification(failed?.fileName ?: fileName, message)
        return ListenableWorker.Result.failure(status("FAILED", message))
    }

    private fun status(status: String, error: String? = null): Data =
        Data.Builder().putString("status", status).putString("error", error).build()

    /**
     * In a UIDT job, the network counts as available exactly when the job currently has one.
     */
    private fun isNetworkAvailable(): Boolean {
        if (isUidt) {
            return environment() != null
        }
        // If there is no ConnectivityManager, the network is assumed to be available. If there is
        // no active network or no capability info, it is not.
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return true
        val network = connectivity.activeNetwork ?: return false
        val capabilities = connectivity.getNetworkCapabilities(network) ?: return false
        // This asks only for the INTERNET capability, not for a validated connection.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
