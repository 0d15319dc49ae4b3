// Pieces the small download-engine and worker coroutines name: requests and callbacks they build,
// and extension members that hand on to the members the engine classes have under other names.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield

/** One read of a state value: the state to read and the context of the coroutine that asked (ReadTask). */
class ReadRequest(@JvmField val state: ValueHolder2, @JvmField val context: CoroutineContext) {
    /** The state's current value. */
    fun read(): Any? = state.value
}

/**
 * The owner's checks (DelayedCheckRunner): the first lets whatever the owner dispatched run before the caller goes
 * on; the second also takes an observer registration off its list once it has run.
 */
suspend fun DispatcherOwner.checkFirst() {
    yield()
}

suspend fun DispatcherOwner.checkSecond() {
    yield()
    if (kind.toInt() != 0) dispose()
}

/** The download manager is started once its store and settings are loaded (readySignal completes). */
suspend fun DownloadManager.start() {
    readySignal.await()
}

// ---- interaction presses (DelayedSaveCoroutine) ----

/** A press that a clickable records after the tap timeout: PressInteraction.Press. */
typealias StoredValue = PressEvent

/** Where a clickable keeps its current press (requestCounter) and the press it saved for a later release. */
class SaveTarget {
    @JvmField var requestCounter: PressEvent? = null
    @JvmField var savedValue: PressEvent? = null
}

/** Emits the press into an interaction source; another owner has no observers to tell. */
fun NodeOwner.save(value: PressEvent) {
    (this as? InteractionSourceImpl)?.tryEmit(value)
}

// ---- selection (SelectionResetCoroutine) ----

/** A pending selection item: the key of the entry it selects. */
class SelectionItem(@JvmField val key: Any?)

/** Tells a selection handler to add an item. */
class AddSelectionAction(@JvmField val item: SelectionItem)

/** Tells a selection handler to remove an item. */
class RemoveSelectionAction(@JvmField val item: SelectionItem)

// ---- retry waits (RetryDelayCoroutine) ----

/** The process's retry monitor: counts the retry waits that were started. */
object RetryMonitor {
    @Volatile
    @JvmField
    var waits: Int = 0

    @JvmStatic
    fun getInstance(): RetryMonitor {
        synchronized(this) { waits++ }
        return this
    }
}

/** The longest wait between two retries. */
object DelayConstants {
    @JvmField
    val maxDelayMillis: Long = 300_000L
}

// ---- the task store as the item replacer uses it ----

private val storeLocks = java.util.WeakHashMap<Any, Mutex>()

/** The mutex that serialises the writes of one store (one per StateHolder). */
fun lockOf(owner: Any): Mutex = synchronized(storeLocks) { storeLocks.getOrPut(owner) { Mutex() } }

/** The store's task registry used as its write lock. */
suspend inline fun <T> StateHolder.withLock(action: () -> T): T {
    val mutex = lockOf(this)
    mutex.lock()
    try {
        return action()
    } finally {
        mutex.unlock()
    }
}

/** Loads the stored tasks (and imports the legacy ones) if that has not happened yet. */
fun DownloadTaskStore.ensureLoaded() {
    migrateLegacyData()
}

/** The task's id and the version a conditional update compares (its last update time). */
val DownloadTask2.id: String get() = taskId
val DownloadTask2.version: Long get() = lastUpdateTimeMs

/** Writes the changed tasks and deletes the removed ids in one transaction. */
fun DownloadDatabaseHelper.applyChanges(updated: List<DownloadTask2>, deleted: List<String>) {
    updateTasks(updated, deleted)
}

// ---- workers ----

/** A piece of work run in the calling coroutine (SuspendCallCoroutine). */
fun interface Worker {
    suspend fun perform()
}

/** A coroutine worker's two suspending entry points under their short names: its work and its foreground info. */
suspend fun androidx.work.CoroutineWorker.e(): Any? = doWork()

suspend fun androidx.work.CoroutineWorker.d(): Any? = getForegroundInfo()

// ---- send records (RetryingSendAction) ----

/** A stored send: when it was made, its last error and how many attempts failed. */
class SendRecord(@JvmField val timestamp: Long, @JvmField val error: Exception?, @JvmField val failures: Int)

/** The store's record access. */
val RecordStore.dao: RecordStore get() = this

/** Replaces the record under key by update(record), when the stored record is the one made at timestamp. */
fun RecordStore.updateRecord(key: String, timestamp: Long, update: (SendRecord) -> SendRecord?) {
    synchronized(entries) {
        val current = entries[key] as? SendRecord ?: return
        if (current.timestamp != timestamp) return
        val next = update(current) ?: return
        @Suppress("UNCHECKED_CAST")
        (entries as MutableMap<Any?, Any?>)[key] = next
    }
}

/** Marks a send as failed with error, counting `step` more failures. */
class DownloadFailureUpdater(private val error: Exception, private val step: Int) : (SendRecord) -> SendRecord? {
    override fun invoke(record: SendRecord): SendRecord? = SendRecord(record.timestamp, error, record.failures + step)
}

// ---- probing a download link (ProbeCoroutine2) ----

/** How a link is probed: following redirects, asking for the first two bytes (a range), and the probe kind. */
class ProbeCallback(@JvmField val followRedirects: Boolean, @JvmField val useRange: Boolean, @JvmField val kind: Byte) {
    /** The size the answer gives: from Content-Range for a 206, else Content-Length; -1 when unknown. */
    fun sizeOf(code: Int, contentRange: String?, contentLength: Long): Long {
        if (code == 206 && contentRange != null) {
            val total = contentRange.substringAfterLast('/', "")
            return total.toLongOrNull() ?: -1L
        }
        return if (code in 200..299) contentLength else -1L
    }
}

/** Probes download links over HTTP for the download manager. */
class DownloadProbeClient {
    /** The size of the file at url (-1 when the server does not tell), headers added to the request. */
    suspend fun request(url: String, headers: Map<String, String>?, callback: ProbeCallback): Long =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            try {
                connection.instanceFollowRedirects = callback.followRedirects
                connection.connectTimeout = 30_000
                connection.readTimeout = 30_000
                connection.setRequestProperty("Accept-Encoding", "identity")
                if (callback.useRange) connection.setRequestProperty("Range", "bytes=0-1")
                headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                val code = connection.responseCode
                callback.sizeOf(code, connection.getHeaderField("Content-Range"), connection.contentLengthLong)
            } finally {
                connection.disconnect()
            }
        }
}

/** The manager's link prober. */
val DownloadManager.client: DownloadProbeClient get() = DownloadProbeClient()

/** The suspending wait between two retries (RetryDelayCoroutine reaches it under the retry policy's name). */
object RetryWaits {
    suspend fun delay(millis: Long) {
        kotlinx.coroutines.delay(millis)
    }
}

// ---- progress of a download run (ThroughputSampler, DownloadProgressReporter) ----

/** The byte counter of each running download, so a sampler holding only the counter reaches its task. */
object ProgressCounters {
    private val tasks = java.util.WeakHashMap<java.util.concurrent.atomic.AtomicLong, DownloadTask>()

    fun register(counter: java.util.concurrent.atomic.AtomicLong, task: DownloadTask) {
        synchronized(tasks) { tasks[counter] = task }
    }

    fun taskOf(counter: java.util.concurrent.atomic.AtomicLong): DownloadTask? = synchronized(tasks) { tasks[counter] }
}

/** A sampled progress step: the bytes written, the size and the speed go to the download's progress sink. */
fun java.util.concurrent.atomic.AtomicLong.update(downloaded: Long, total: Long, speedBps: Long) {
    val task = ProgressCounters.taskOf(this)
    if (task != null) task.progress.update(downloaded, total, speedBps) else set(downloaded)
}

/** The seconds a download was active before this run. */
val TimestampValue.activeDuration: Long get() = value

/** A verification step of a download: which task and file, how far, the size, the active seconds and the digest. */
class VerificationProgress(
    @JvmField val taskId: String,
    @JvmField val fileName: String,
    @JvmField val percent: Int,
    @JvmField val totalBytes: Long,
    @JvmField val activeDuration: Long,
    @JvmField val algorithm: String,
) {
    /** The status word of the step. */
    val status: String get() = if (algorithm == "SHA-256") "VERIFYING_SHA256" else "VERIFYING_MD5"
}

/** Where a download run reports its steps: the work's progress data, and the stored task. */
interface ProgressReporter {
    suspend fun publishProgress(data: WorkData)

    suspend fun saveProgress(progress: VerificationProgress)
}

// ---- status collection (StatusRetrySender) ----

/** Flow.collect under its short name. */
suspend fun <T> kotlinx.coroutines.flow.Flow<T>.b(collector: kotlinx.coroutines.flow.FlowCollector<T>) = collect(collector)

/** Receives the statuses a flow sends, each with its send mode (1: first send, 3: resend), and keeps the last. */
class StatusTarget {
    @Volatile
    @JvmField
    var last: Any? = null

    @Volatile
    @JvmField
    var lastMode: Int = 0

    @JvmField
    val received = java.util.concurrent.CopyOnWriteArrayList<Any?>()

    fun send(value: Any?, mode: Int) {
        received.add(value)
        last = value
        lastMode = mode
    }
}

/** A collector that hands every value on to a status target with a send mode. */
class StatusForwarder(private val target: StatusTarget, private val mode: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.send(value, mode)
    }
}

typealias wu2 = StatusTarget
typealias ry0 = StatusForwarder

// ---- pointer changes under their obfuscated names (DelayedInvocation, FlingController, ProgressSyncCoroutine) ----

/** Compose's PointerInputChange under its obfuscated name. */
typealias vr2 = SegmentInfo

/** The change's position (packed Offset). */
val SegmentInfo.d: Long get() = position

/** The change's uptime in milliseconds. */
val SegmentInfo.c: Long get() = uptimeMillis

/** The change's scroll delta (packed Offset): the stand-in gets no mouse-wheel events, so it is always zero. */
val SegmentInfo.k: Long get() = 0L

// ---- a download worker's run, as the split-out job steps name it (DirectoryPermissionJob, TaskDelayCoroutine) ----

private val claimedTasks = java.util.WeakHashMap<com.quavolin.fusionupdater.feature.download.DownloadWorker, DownloadTask2>()

/** The task the worker claimed for its run (null before the claim). */
var com.quavolin.fusionupdater.feature.download.DownloadWorker.currentTask: DownloadTask2?
    get() = synchronized(claimedTasks) { claimedTasks[this] }
    set(value) {
        synchronized(claimedTasks) {
            if (value == null) claimedTasks.remove(this) else claimedTasks[this] = value
        }
    }

/** The process's download manager. */
fun com.quavolin.fusionupdater.feature.download.DownloadWorker.downloadManager(): DownloadManager =
    DownloadManager.instance(applicationContext)

/** The task generation this work was enqueued for. */
val com.quavolin.fusionupdater.feature.download.DownloadWorker.generation: Long get() = downloader.generation

/** The run's session: the execution token its claim writes into the task. */
val com.quavolin.fusionupdater.feature.download.DownloadWorker.sessionId: String get() = requestId

/** The task as this run claims it: downloading, resolving its link, owned by the run's execution token. */
fun com.quavolin.fusionupdater.feature.download.DownloadWorker.onTaskClaimed(task: DownloadTask2): DownloadTask2 =
    DownloadTask2.rebuild(task, DownloadStatus2.DOWNLOADING, task.pauseReason, task.desiredState, ExecutionState.RESOLVING,
        task.backend, task.jobId, requestId, task.workId, "", maxOf(System.currentTimeMillis(), task.lastUpdateTimeMs + 1L),
        task.lastStopReason)

/** Runs the download of this work (the worker's Downloader) to its result. */
suspend fun com.quavolin.fusionupdater.feature.download.DownloadWorker.runDownload(): androidx.work.ListenableWorker.Result =
    downloader.execute()

/** A captured task reference (its value is the task). */
typealias TaskRef = ValueHolder

/** When a task waiting for a retry may run again. */
val DownloadTask2.retryAt: Long get() = nextRetryAt

/** Builds the output Data of a work result; put takes the value first, then the key. */
class ResultDataBuilder {
    private val values = LinkedHashMap<String, Any?>()

    fun put(value: Any?, key: String): ResultDataBuilder {
        values[key] = value
        return this
    }

    fun build(): androidx.work.Data = androidx.work.Data.Builder().putAll(values).build()
}

/**
 * Applies transform to the task while it still belongs to generation (through the download manager, which writes
 * the store and publishes the lists). Null when the task is gone or belongs to another generation.
 */
fun DownloadTaskStore.updateTask(taskId: String, generation: Long, transform: (DownloadTask2) -> DownloadTask2): DownloadTask2? {
    val manager = DownloadManager.instance ?: return null
    val updated = manager.update(taskId, null) { task -> if (task.generation != generation) task else transform(task) }
    return updated?.takeIf { it.generation == generation }
}

/** Applies transform to the task while the run with this session (execution token) still owns it. */
fun DownloadManager.updateTask(taskId: String, sessionId: String, transform: (DownloadTask2) -> DownloadTask2): DownloadTask2? {
    val updated = update(taskId, null) { task -> if (task.executionToken != sessionId) task else transform(task) }
    return updated?.takeIf { it.executionToken == sessionId }
}

/**
 * A step a run reports on its task: status is a status word (DOWNLOADING, WAITING, FAILED...; another word keeps the
 * status) and message the task's error text ("" clears it).
 */
class TaskUpdateLambda(private val status: String, private val message: String, private val kind: Int) :
    (DownloadTask2) -> DownloadTask2 {
    override fun invoke(task: DownloadTask2): DownloadTask2 {
        val next: DownloadStatus = DownloadStatus2.values().firstOrNull { it.name == status } ?: task.status
        return DownloadTask2.rebuild(task, next, task.pauseReason, task.desiredState, task.executionState, task.backend,
            task.jobId, task.executionToken, task.workId, message,
            maxOf(System.currentTimeMillis(), task.lastUpdateTimeMs + 1L), task.lastStopReason)
    }
}

/** What a restarted task takes over from the task it replaces: its working file and what it had transferred. */
class PartialState(
    @JvmField val destinationUri: String,
    @JvmField val temporaryFileName: String,
    @JvmField val etag: String,
    @JvmField val lastModified: String,
    @JvmField val downloadedSize: Long,
    @JvmField val totalSize: Long,
    @JvmField val progress: Int,
)

val DownloadTask2.partialState: PartialState
    get() = PartialState(destinationUri, temporaryFileName, etag, lastModified, downloadedSize, totalSize, progress)

/**
 * Gives the task the working file and progress of the task it replaces, when both are the same file (same file
 * name) and the task has no working file of its own yet.
 */
fun DownloadManager.restorePartial(taskId: String, fileName: String, state: PartialState) {
    update(taskId, null) { t ->
        if (t.fileName != fileName || t.destinationUri.isNotBlank() || state.destinationUri.isBlank()) t
        else com.quavolin.fusionupdater.feature.download.DownloadTask(t.url, t.fileName, t.taskId, t.status,
            state.progress, state.totalSize, state.downloadedSize, t.downloadSpeed, t.startTimeMs,
            maxOf(System.currentTimeMillis(), t.lastUpdateTimeMs + 1L), t.activeDurationMs, t.pauseTimeMs, t.threadCount,
            t.resumable, t.error, t.priority, t.networkType, t.speedLimit, t.md5Checksum, t.retryCount, t.maxRetryCount,
            t.pauseReason, t.apiRequestInfo, t.colorOSRequest, t.verificationAlgorithm, t.destinationTreeUri,
            state.destinationUri, state.temporaryFileName, t.resourceId, state.etag, state.lastModified, t.workId,
            t.generation, t.desiredState, t.executionState, t.archived, t.legacyCheckpoint, t.integrityVerified,
            t.finalizationPending, t.deleteFileOnRemoval, t.clearCheckpointOnRemoval, t.backend, t.jobId,
            t.executionToken, t.networkRetryCount, t.runtimeRetryCount, t.linkRefreshCount, t.nextRetryAt,
            t.lastStopReason, t.lastStoppedAt, t.sha256Checksum)
    }
}

/** Reads the columns of a document (DocumentsContract.Document) through the content resolver. */
object DocumentUtils {
    @JvmStatic
    fun getString(context: android.content.Context, uri: android.net.Uri, column: String): String? =
        query(context, uri, column) { cursor -> if (cursor.isNull(0)) null else cursor.getString(0) }

    @JvmStatic
    fun getLong(context: android.content.Context, uri: android.net.Uri, column: String, defaultValue: Long): Long =
        query(context, uri, column) { cursor -> if (cursor.isNull(0)) null else cursor.getLong(0) } ?: defaultValue

    private fun <T> query(context: android.content.Context, uri: android.net.Uri, column: String,
                          read: (android.database.Cursor) -> T?): T? =
        try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) read(cursor) else null
            }
        } catch (e: Exception) {
            null
        }
}

// ---- checksum check (ChecksumVerifyCoroutine, RetryStatusReporter) ----

/** kotlin's Ref.LongRef under its obfuscated name; f is its element. */
typealias ny2 = kotlin.jvm.internal.Ref.LongRef

var kotlin.jvm.internal.Ref.LongRef.f: Long
    get() = element
    set(value) {
        element = value
    }

/** A suspend lambda's coroutine context under its obfuscated name. */
val SuspendLambda.g: kotlin.coroutines.CoroutineContext get() = context

/**
 * The checksum progress of a download in compiled suspend form: q(algorithm, done, total, continuation) reports to
 * the download's DigestRunner and returns Unit (it never suspends).
 */
class DigestReport(private val runner: DigestRunner) : i81 {
    override fun q(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        runner.report(p1 as String, (p2 as Number).toLong(), (p3 as Number).toLong())
        return Unit
    }
}

/** The download's checksum progress reporter as the compiled checksum check calls it. */
val DownloadTask.digestRunner: DigestReport get() = DigestReport(digestProgress)

// ---- Flyme link resolution (DownloadFetch) ----

/** A download token for one build, with the client fingerprint it was issued for. */
class TokenInfo(@JvmField val downloadToken: String, @JvmField val fingerprint: String, @JvmField val message: String?)

/** The device code the Flyme download endpoints take (its device name, else its id). */
fun DeviceInfo.id(): String = deviceName?.takeIf { it.isNotBlank() } ?: id

/**
 * The full package of a Flyme build as the partition view reads it: DownloadFetch resolves its link and headers (a
 * download token, then the download API; refused for an account without the download permission). Null without a
 * device or a version.
 */
fun FirmwareViewModel.fullPackageSource(device: DeviceInfo?, version: String): FullPackageSource? {
    if (device == null || version.isEmpty()) return null
    val owner = this
    return object : FullPackageSource {
        override suspend fun resolveLink(): kotlin.Pair<String, Map<String, String>>? {
            val link = kotlinx.coroutines.coroutineScope(DownloadFetch(null, device, owner, version)
                as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Pair? ?: return null
            return kotlin.Pair(link.first as String, (link.second as Map<*, *>).entries.associate { it.key as String to it.value as String })
        }
    }
}

/** The release channel a Flyme build version is published in (the link's channel path segment). */
fun FirmwareViewModel.Companion.resolveLink(version: String?): String = FirmwareViewModel.channelFor(version ?: "")

/** Where a view model's requests take the account from (its settings repository: the account email). */
val FirmwareViewModel.environment: SettingsRepository get() = settings

/** The link of a Flyme build's package of a type ("incremental", else the full package). */
fun FlymeDownloadLinks.url(packageType: String): String = if (packageType == "incremental") incrementalUrl else fullUrl

/** The headers of a link as a map (pairs of header name and value; null pairs are skipped). */
fun MapUtils.mapOf(pairs: Array<Pair?>): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    for (pair in pairs) {
        if (pair != null) map[pair.first as String] = (pair.second as String?) ?: ""
    }
    return java.util.Collections.unmodifiableMap(map)
}

/** Asks the Flyme service for download tokens (compiled suspend form: the continuation is the last argument). */
class TokenService {
    /**
     * A token for version of device (packageType "full" or "incremental") for the account's email; a refused token
     * throws with the server's message. force is accepted for a fresh token; the server always issues one.
     */
    fun requestToken(environment: SettingsRepository, device: String?, version: String?, packageType: String, force: Boolean,
                     continuation: kotlin.coroutines.Continuation<Any?>): Any? = callSuspend(continuation) {
        val email = environment.loadEmail()
        val fingerprint = UserSessionStore.instance.getCachedId() ?: ""
        val response = FlymeApiClient.service.requestDownloadToken(
            DownloadTokenRequest(email, device ?: "", version ?: "", packageType), fingerprint)
        val token = response.downloadToken
        if (token.isNullOrBlank()) {
            throw java.io.IOException(response.message?.takeIf { it.isNotBlank() } ?: "当前邮箱无下载权限")
        }
        TokenInfo(token, fingerprint, response.message)
    }

    /** One service per process. */
    class Factory {
        private val service = TokenService()

        fun get(context: android.content.Context): TokenService = service
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}

/** Resolves Flyme package links with a live download token (compiled suspend form). */
class FlymeLinkClient {
    fun resolveDownloadUrl(device: String?, channel: String?, version: String?, downloadToken: String, fingerprint: String,
                           continuation: kotlin.coroutines.Continuation<Any?>): Any? = callSuspend(continuation) {
        FlymeApiClient.service.getDownload(device ?: "", channel ?: "", version ?: "", downloadToken, fingerprint)
    }
}

/** The link clients of the app's API, as DownloadFetch reaches them. */
object FlymeLinks {
    @JvmField
    val client = FlymeLinkClient()
}

// ---- retry reports (RetryStatusReporter) ----

/** A RETRYING step of a task: which task and file, how far it got, and its active seconds. */
class RetryBlock(
    @JvmField val taskId: String?,
    @JvmField val fileName: String?,
    @JvmField val progress: Int,
    @JvmField val downloaded: Long,
    @JvmField val total: Long,
    @JvmField val activeDuration: Long,
)

/**
 * Where a download run's reporters (DownloadProgressReporter, RetryStatusReporter) send their steps; the compiled suspend
 * forms take the continuation last: i and publishProgress hand a progress Data to the run's backend, reportRetry and
 * saveProgress fold the step into the stored task (the run shows it in its notification).
 */
class ReporterClient(
    private val publish: suspend (androidx.work.Data) -> Unit,
    private val save: suspend (DownloadUpdate) -> Unit,
) : ProgressReporter {
    fun i(data: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = callSuspend(continuation) {
        publishProgress(data as WorkData)
        Unit
    }

    fun reportRetry(block: RetryBlock, continuation: kotlin.coroutines.Continuation<Any?>): Any? = callSuspend(continuation) {
        save(DownloadUpdate("RETRYING", block.downloaded, block.total, block.progress, 0L, block.activeDuration, null))
        Unit
    }

    override suspend fun publishProgress(data: WorkData) = publish(data.toWorkManagerData())

    override suspend fun saveProgress(progress: VerificationProgress) =
        save(DownloadUpdate(progress.status, null, progress.totalBytes, progress.percent, 0L, progress.activeDuration, null))
}

// ---- operation writes of a partition download (SuspendFileWriter) ----

/** The calls of a partition download's operations, as the operation writer registers them while they run. */
object PartitionCalls {
    /** One running operation request; cancel stops its HTTP call. */
    class DownloadCall(@JvmField val request: Request) {
        fun cancel() {
            request.call.isCanceled = true
        }
    }
}

/** Where the first operation of a run is written (the cursor starts here). */
class Seed(@JvmField val start: Long)

/** How a download's operation writes retry: isRetryEnabled lets the writer retry failures worth another attempt. */
class SegmentWriteConfig(@JvmField val isRetryEnabled: Boolean)

/** The operation writer of a download retries by itself. */
val DownloadTask.config: SegmentWriteConfig get() = SegmentWriteConfig(true)

/** Whether an I/O failure is worth another attempt (a network failure, not a refusal). */
fun isRetryableError(error: Throwable): Boolean = NetworkErrors.isRetryable(error)

/** Waits ms milliseconds. */
suspend fun delayMs(ms: Long) = kotlinx.coroutines.delay(ms)

/** The downloaded data of each operation request (by id) until it is applied. */
object OperationPayloads {
    private val payloads = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    fun put(id: String, data: ByteArray) {
        payloads[id] = data
    }

    fun take(id: String): ByteArray? = payloads.remove(id)
}

/**
 * Downloads the data of one operation request: runs its HTTP call (registered while it runs), counts the bytes read
 * (sentBytes) and keeps them until applyOperation writes them. False when another worker already failed (errorRef),
 * the download stopped, or the body ended short of its length.
 */
suspend fun downloadOperation(
    source: DownloadTask,
    batchSize: Int,
    startTime: Long,
    errorRef: java.util.concurrent.atomic.AtomicReference<Throwable?>,
    sink: java.nio.channels.FileChannel,
    registry: java.util.concurrent.ConcurrentHashMap<PartitionCalls.DownloadCall, String>,
    sentBytes: java.util.concurrent.atomic.AtomicLong,
    doneBytes: java.util.concurrent.atomic.AtomicLong,
    request: Request,
): Boolean {
    if (errorRef.get() != null || source.isStopped() || source.isCancelled()) return false
    val call = PartitionCalls.DownloadCall(request)
    registry[call] = request.id
    try {
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            request.call.execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("操作 ${request.id} 请求失败: HTTP ${response.code}")
                val body = response.body ?: throw java.io.IOException("操作 ${request.id} 没有响应数据")
                val data = java.io.ByteArrayOutputStream()
                val buffer = ByteArray(maxOf(batchSize, 8192))
                body.byteStream().use { input ->
                    while (true) {
                        if (errorRef.get() != null || source.isStopped()) return@withContext false
                        val read = input.read(buffer)
                        if (read < 0) break
                        data.write(buffer, 0, read)
                        sentBytes.addAndGet(read.toLong())
                    }
                }
                val expected = body.contentLength()
                if (expected >= 0L && data.size().toLong() != expected) return@withContext false
                OperationPayloads.put(request.id, data.toByteArray())
                true
            }
        }
    } finally {
        registry.remove(call)
    }
}

/**
 * Writes the downloaded data of an operation request at the run's cursor (cursorRef, starting at the seed) and moves
 * the cursor past it. A request already applied (its id in keys) is skipped. tag names the run in errors; writeEpoch
 * and batchSize are the run's and take no part in the write.
 */
fun applyOperation(
    seed: Seed,
    sink: java.nio.channels.FileChannel,
    keys: Set<String>,
    source: DownloadTask,
    cursorRef: ValueHolder,
    tag: String,
    writeEpoch: Long,
    batchSize: Int,
    request: Request,
) {
    if (request.id in keys) {
        OperationPayloads.take(request.id)
        return
    }
    val data = OperationPayloads.take(request.id) ?: throw java.io.IOException("$tag: 操作 ${request.id} 没有已下载的数据")
    val position = (cursorRef.value as Long?) ?: seed.start
    val buffer = java.nio.ByteBuffer.wrap(data)
    var at = position
    while (buffer.hasRemaining()) {
        val written = sink.write(buffer, at)
        if (written <= 0) throw java.io.IOException("$tag: 操作 ${request.id} 写入停滞，位置=$at")
        at += written
    }
    cursorRef.value = at
}

/** One entry of a status report: its key (f) and value (g). */
class ReportEntry(@JvmField val f: Any?, @JvmField val g: Any?)

// ---- refreshing the subscribed models' versions (StatusRefresher) ----

/** The status of a refresh round before it has a result. */
object IdleState

/** The per-view-model states of a refresh round: the version list, the bundle and the status shown. */
private class RefreshStates {
    val versions = kotlinx.coroutines.flow.MutableStateFlow<Any?>(Empty)
    val bundle = kotlinx.coroutines.flow.MutableStateFlow<Any?>(Empty)
    val status = kotlinx.coroutines.flow.MutableStateFlow<Any?>(IdleState)
}

private val refreshStates = java.util.WeakHashMap<FirmwareViewModel, RefreshStates>()

private fun FirmwareViewModel.refreshStates(): RefreshStates = synchronized(refreshStates) { refreshStates.getOrPut(this) { RefreshStates() } }

val FirmwareViewModel.versionsState: kotlinx.coroutines.flow.MutableStateFlow<Any?> get() = refreshStates().versions
val FirmwareViewModel.bundleState: kotlinx.coroutines.flow.MutableStateFlow<Any?> get() = refreshStates().bundle
val FirmwareViewModel.statusState: kotlinx.coroutines.flow.MutableStateFlow<Any?> get() = refreshStates().status

/** The version history cache of a repository: setActive(true) starts a refresh round with no messages left over. */
class RepositoryCache(private val loader: VersionHistoryLoader) {
    fun setActive(active: Boolean) {
        if (active) loader.status.value = emptyMap()
    }
}

val VersionRepository.cache: RepositoryCache get() = RepositoryCache(loader)

/** The model codes the account subscribed to (the catalog's devices are FirmwareViewModel.devices). */
val FirmwareViewModel.deviceKeysState: kotlinx.coroutines.flow.MutableStateFlow<Set<String>> get() = subscribedModelsState

/** The key a catalog device's versions are kept under (its model code). */
fun NotifyDevice.key(): String = id

/** Loads a catalog device's version history again (force) and gives its versions; null when it failed or is unknown. */
suspend fun FirmwareViewModel.fetchVersionBundle(device: NotifyDevice, force: Boolean): Any? {
    val model = modelsState.value.firstOrNull { it.modelCode == device.id } ?: return null
    return loadVersionHistory(model, force)
}

/** The models whose last load left a message (a failure or a warning), by key. */
class LoadMessages(private val loader: VersionHistoryLoader) {
    val value: Map<String, String> get() = loader.status.value.filterValues { !it.isNullOrBlank() }.mapValues { it.value!! }
}

val FirmwareViewModel.cachedBundles: LoadMessages get() = LoadMessages(versionRepository.loader)
