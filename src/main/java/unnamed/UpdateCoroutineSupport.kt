// What UpdateCoroutine (the merged suspend bodies behind a kind byte) names: the view models, API clients, records
// and runtime pieces under its names, each handing on to the app's existing classes or to kotlinx / androidx.
@file:Suppress("UNCHECKED_CAST", "ClassName")

package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.MotionDurationScale
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import java.io.IOException
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex as CoroutineMutex

// ================================================================ view models, services, records

/** The ColorOS version screen's view model, as UpdateCoroutine names it. */
typealias VersionViewModel = UpdateViewModel

/** The codename the version endpoints take, as a path segment. */
fun UpdateViewModel.Companion.normalizeCodename(codename: String): String = encodePathSegment(codename.trim())

/** The four-part version number of a version name (null when it has none), as UpdateViewModel.parseVersion. */
fun UpdateViewModel.Companion.parseVersion(name: String): ArrayList<Int>? {
    val match = kotlin.text.Regex("(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)").find(name) ?: return null
    return try {
        ArrayList(match.groupValues.drop(1).map { it.toInt() })
    } catch (e: NumberFormatException) {
        null
    }
}

/** The sign of a against b over their common prefix, as UpdateViewModel.compareVersions. */
fun UpdateViewModel.Companion.compareVersions(a: ArrayList<Int>, b: ArrayList<Int>): Int {
    for (i in 0 until minOf(a.size, b.size)) {
        val diff = a[i] - b[i]
        if (diff != 0) return if (diff > 0) 1 else -1
    }
    return 0
}

/** The id the ColorOS version and download endpoints take for a catalog device. */
val DeviceModel.codename: String get() = id

/** The account a download is signed for: the bound email address. */
val UpdateViewModel.deviceIdentity: String get() = emailFlow.value.trim()

/** The Retrofit services under UpdateCoroutine's names. */
object ApiClients {
    val romApi: ChatModel get() = ApiClient.service
    val flymeApi: DeviceService get() = ApiClient.flymeApi
}

/** The package links of a ColorOS build. */
typealias DownloadLink = DownloadLinks

/** What validate-email gives: the session of the verified account. */
typealias VerifyResult = UserSessionResponse

/** The Flyme unsubscribe-all body {email, verification_code}. */
typealias FlymeUnsubscribeRequest = UnsubscribeAllRequest2

/** The Flyme validate-email body {email, verification_code}. */
typealias FlymeVerifyRequest = EmailVerifyRequest

/** The verified sessions, kept per brand ("coloros", "flyme") by UserSessionStore. */
object CredentialStore {
    fun put(namespace: String, session: UserSessionResponse) = UserSessionStore.instance.saveSession(namespace, session)
}

/** A download token and the client fingerprint it was issued for (the two headers of a download request). */
class SignedParams(@JvmField val token: String, @JvmField val signature: String)

/** Signs download requests: asks the brand's download-token endpoint for a token for one build. */
class SignatureService private constructor(@JvmField val context: Context) {
    /** A token for device/version, issued to account; incremental picks the package type. */
    suspend fun sign(account: String, device: String, version: String, purpose: String, incremental: Boolean): SignedParams {
        val fingerprint = UserSessionStore.instance.getCachedId() ?: ""
        val type = if (incremental) "incremental" else "full"
        val answer = ApiClient.service.requestDownloadToken(DownloadTokenRequest(account, device, version, type), fingerprint)
        val token = answer.downloadToken
        if (token.isNullOrBlank()) {
            throw IOException(answer.message?.takeIf { it.isNotBlank() } ?: "\u5f53\u524d\u90ae\u7bb1\u65e0\u4e0b\u8f7d\u6743\u9650")
        }
        return SignedParams(token, fingerprint)
    }

    companion object {
        fun getInstance(context: Context): SignatureService = SignatureService(context.applicationContext ?: context)
    }
}

/** directDownload with the signed headers. */
suspend fun ChatModel.getDownloadLink(device: String, version: String, token: String, signature: String): DownloadLinks =
    getDirectDownload(device, version, token, signature)

/** The full-package versions of a device, as version entries. */
suspend fun ChatModel.getReleaseVersions(device: String): List<VersionEntry> = getVersions(device).map { VersionEntry.of(it) }

/** The incremental (OTA) versions of a device, as version entries. */
suspend fun ChatModel.getBetaVersions(device: String): List<VersionEntry> = getPatchVersions(device).map { VersionEntry.of(it) }

/**
 * The account calls (validate-email, unsubscribe-all, change-email): a refusal fails with the server's "detail"
 * text as its message, which UpdateCoroutine shows ("设置失败：" + e.message) and matches ("未找到任何订阅").
 */
suspend fun <T> withServerMessage(call: suspend () -> T): T =
    try {
        call()
    } catch (e: retrofit2.HttpException) {
        val detail = try {
            val body = e.response()?.errorBody()?.string() ?: ""
            (kotlinx.serialization.json.Json.parseToJsonElement(body) as? kotlinx.serialization.json.JsonObject)
                ?.get("detail")?.let { (it as? kotlinx.serialization.json.JsonPrimitive)?.content ?: it.toString() }
        } catch (x: Exception) {
            null
        }
        throw Exception(detail ?: e.message, e)
    }

/** unsubscribe-all: the request is (email, verification code). */
suspend fun ChatModel.unsubscribe(request: UnsubscribeDeviceRequest) =
    withServerMessage { unsubscribeAll(UnsubscribeAllRequest2(request.deviceModel, request.email)) }

/** validate-email: the code sent to the address; the answer is the account's session. */
suspend fun ChatModel.verifyEmail(request: EmailVerifyRequest): UserSessionResponse = withServerMessage { validateEmail(request) }

suspend fun DeviceService.unsubscribe(request: UnsubscribeAllRequest2) = withServerMessage { unsubscribeAll(request) }

suspend fun DeviceService.verifyEmail(request: EmailVerifyRequest): UserSessionResponse = withServerMessage { validateEmail(request) }

/** The Flyme view model's account names, as UpdateCoroutine's subscription bodies use them. */
val FirmwareViewModel.boundEmail: MutableStateFlow<String> get() = emailState
val FirmwareViewModel.subscriptions: MutableStateFlow<Set<Any?>> get() = subscribedModelsState as MutableStateFlow<Set<Any?>>
val FirmwareViewModel.subscribed: MutableStateFlow<Boolean> get() = subscribedState

/** Binds address (a real address) or unbinds (any other text, such as the "not set" label); the account's flags load again. */
fun FirmwareViewModel.setEmailLabel(label: String) {
    setEmail(if (label.contains('@')) label.trim() else "")
    viewModelScope.launch { refreshToken() }
}

/** Re-reads the subscriptions of email from the server. */
suspend fun FirmwareViewModel.refreshSubscriptions(email: String) = syncSubscriptions(email)

/** Merges the release and OTA version entries into the view model's version list (ListMerger). */
class VersionMerger(@JvmField val merger: ListMerger) {
    fun merge(releases: List<VersionEntry>, betas: List<VersionEntry>): List<Any?> =
        merger.merge(releases.map { it.source ?: it }, betas.map { it.source ?: it })
}

// ================================================================ MutableStateFlow / Flow / channel calls

/** compareAndSet under its obfuscated name. */
fun <T> MutableStateFlow<T>.i(expect: Any?, value: Any?): Boolean = compareAndSet(expect as T, value as T)

/** The subscriber count of a shared state (stateIn's start policy watches it). */
fun MutableStateFlow<*>.h(): StateFlow<Int> = subscriptionCount

/** SharedFlow.collect, which never completes. */
suspend fun <T> SharedFlow<T>.b(collector: FlowCollector<T>): Nothing = collect(collector)

/** ReceiveChannel.receive under its obfuscated name. */
suspend fun <E> ReceiveChannel<E>.j(): E = receive()

/** SharingStarted.command under its obfuscated name. */
fun SharingStarted.b(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = command(subscriptionCount)

/** The start policies of stateIn: b = Eagerly, c = Lazily. */
object cc3 {
    @JvmField val b: SharingStarted = SharingStarted.Eagerly
    @JvmField val c: SharingStarted = SharingStarted.Lazily
}

/** SharingStarted (stateIn's start policy) under its obfuscated name. */
typealias dc3 = SharingStarted

/** The main dispatcher: t42.b. */
object t42 {
    @JvmStatic val b: MainCoroutineDispatcher get() = Dispatchers.Main
}

/** The immediate form of the main dispatcher. */
val MainCoroutineDispatcher.k: MainCoroutineDispatcher get() = immediate

/** The frame clock of a coroutine context. */
object wj1 {
    @JvmStatic
    fun o(context: CoroutineContext): FrameClocks.Clock = FrameClocks.of(context)
}

/** withFrameNanos on the clock. */
suspend fun FrameClocks.Clock.b(onFrame: Any?): Any? = frame(onFrame)

/** Mutex.lock / unlock under their obfuscated names. */
suspend fun CoroutineMutex.g() = lock(null)
fun CoroutineMutex.c(owner: Any?) = unlock(owner)

/** kotlinx's Mutex under its obfuscated name. */
typealias ec2 = CoroutineMutex

/** A block run in its own coroutine scope (UpdateCoroutine.runWithLock). */
typealias ic0 = suspend CoroutineScope.() -> Any?

/** MutatorMutex.mutate(priority, block) with the block in compiled form (receiver, continuation). */
suspend fun MutatorMutex.h(priority: MutatePriority, block: Any?): Any? = mutate(priority) { invokeCompiled(block as Function2<*, *, *>, this@h) }

/** The mutation priority of a drag (MutatePriority). */
typealias vb2 = MutatePriority

/** The unit of a duration (DurationUnit). */
typealias rr0 = DurationUnit

/** Durations: U(value, unit) = value.toDuration(unit). */
object ax2 {
    @JvmStatic
    fun U(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** The text autofill is told of (AutofillSync): the string itself. */
    @JvmStatic
    fun V(text: String): String = text
}

/** The session of acquireMutex: the job it runs in (b) and its value (c). */
class ra3(@JvmField val b: kotlinx.coroutines.Job, @JvmField val c: Any?)

// ================================================================ drag events and the drag node

/** A drag event of a draggable node. */
open class vp0

/** The drag started at startPoint (packed offset). */
class tp0(@JvmField val startPoint: Long) : vp0()

/** The pointer moved by delta (packed offset). */
class sp0(@JvmField val delta: Long) : vp0()

/** The drag ended with velocity (packed velocity). */
class up0(@JvmField val velocity: Long) : vp0()

/** The drag was cancelled. */
class rp0 : vp0()

/**
 * A draggable node: its pointer handler sends the drag events into z; listenForDragEvents (UpdateCoroutine kind 5)
 * takes them and calls w0 (started), onDelta under the node's mutex, then x0 (stopped) or v0 (cancelled).
 */
open class s63(
    @JvmField var onDragStarted: ((Long) -> Unit)? = null,
    @JvmField var onDragDelta: ((Long) -> Unit)? = null,
    @JvmField var onDragStopped: ((Long) -> Unit)? = null,
) {
    @JvmField var z: Channel<vp0>? = Channel(Channel.UNLIMITED)
    @JvmField val O0oQG8: MutatorMutex = MutatorMutex()
    @JvmField var isDragging: Boolean = false

    open fun w0(start: tp0) {
        isDragging = true
        onDragStarted?.invoke(start.startPoint)
    }

    open fun onDelta(delta: sp0) {
        onDragDelta?.invoke(delta.delta)
    }

    open fun x0(stop: up0) {
        isDragging = false
        onDragStopped?.invoke(stop.velocity)
    }

    open fun v0() {
        isDragging = false
        onDragStopped?.invoke(0L)
    }
}

// ================================================================ merged suspend blocks

/**
 * A suspend block in compiled form: a Function2 of (receiver, continuation), as kotlinx (withContext, launch,
 * collectLatest, first) and the app's Java launchers call it.
 */
abstract class CompiledSuspendBlock : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(receiver: Any?): Any?

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        callSuspend(continuation as Continuation<*>) { run(receiver) }
}

/** kind 1: reads the local build (DeviceBuild) of the view model's device off the main thread. */
class e20(@JvmField val owner: Any?, completion: Any?, @JvmField val kind: Int) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? = DeviceBuild.read((owner as UpdateViewModel).context)
}

/** The local build the version check starts with. */
typealias ModelInfo = DeviceBuild.Info

/** What the local build is, in one line. */
val DeviceBuild.Info.summary: String get() = "$versionName ($otaVersion)"

/** Marks the start of a version check (the time of the last check). */
object q12 {
    @Volatile @JvmField var lastCheckAt: Long = 0L

    @JvmStatic
    fun b() {
        lastCheckAt = System.currentTimeMillis()
    }
}

/** kind 0: while the worker runs, publishes its task's progress as the worker's progress once a second. */
class pl0(@JvmField val worker: Any?, completion: Any?, @JvmField val kind: Int) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? {
        val worker = worker as DownloadWorker
        val manager = DownloadManager.instance(worker.applicationContext)
        while (kotlin.coroutines.coroutineContext.isActive) {
            val task = manager.getTask(worker.downloader.taskId)
            if (task != null) {
                worker.setProgress(workDataOf(
                    "progress" to task.progress, "downloaded" to task.downloadedSize, "total" to task.totalSize,
                ))
            }
            delay(1000L)
        }
        return Unit
    }
}

/**
 * The merged blocks l5: kind 5 (upstream, shared, initialValue) applies one sharing command of stateIn; the
 * 3-argument form (event, node) consumes the drag events of a node until it stops or is cancelled.
 */
class l5 private constructor(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int,
) : CompiledSuspendBlock() {
    constructor(event: Any?, node: Any?, completion: Any?) : this(event, node, null, 0)
    constructor(upstream: Any?, shared: Any?, initialValue: Any?, completion: Any?, kind: Int) :
        this(upstream, shared, initialValue, kind)

    override suspend fun run(receiver: Any?): Any? {
        if (kind == 5) {
            val shared = b as MutableStateFlow<Any?>
            when (receiver as SharingCommand) {
                SharingCommand.START -> (a as Flow<Any?>).collect(shared)
                SharingCommand.STOP -> Unit
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> shared.value = c
            }
            return Unit
        }
        val event = a as Ref.ObjectRef<Any?>
        val node = b as s63
        while (true) {
            val current = event.element
            if (current is up0 || current is rp0) return Unit
            if (current is sp0) node.onDelta(current)
            event.element = node.z?.j()
        }
    }
}

/** kind 26: runs the inner block (l5) as the mutation of the mutex. */
class l(@JvmField val inner: Any?, @JvmField val mutex: Any?, completion: Any?, @JvmField val kind: Int) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? = invokeCompiled(inner as Function2<*, *, *>, receiver)
}

/** Predicates of bg1.y (flow.first): kind 2 = a positive number (a subscriber count, a duration scale). */
class nz0(@JvmField val kind: Int, completion: Any?) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? = (receiver as Number).toDouble() > 0.0
}

class ym1(@JvmField val kind: Int, completion: Any?) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? = (receiver as Number).toDouble() > 0.0
}

/** kind 5: each collected value is snapped onto the animatable. */
class h5(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as Animatable).snapTo(value)
    }
}

/** kind 0: settles the animatable back to 0. */
class pb1(@JvmField val target: Any?, completion: Any?, @JvmField val kind: Int) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? = (target as Animatable).animateTo(0.0F, null)
}

/** The owner of an infinite animation (its start time and entries). */
typealias zm1 = AnimatedVisibilityHost

/**
 * One frame of an infinite animation: the play time is the frame time since the start, divided by the duration
 * scale; a new scale restarts it, a scale of 0 puts every entry at its end.
 */
class yy(
    @JvmField val override: MutableState<Any?>,
    @JvmField val host: AnimatedVisibilityHost,
    @JvmField val speed: Ref.FloatRef,
    @JvmField val scope: CoroutineScope,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        val now = (override.value as? androidx.compose.runtime.State<*>)?.value as? Long ?: frameTimeNanos
        val scale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1.0F
        if (host.lastTimestamp == Long.MIN_VALUE || speed.element != scale) {
            host.lastTimestamp = frameTimeNanos
            for (entry in host.entries) {
                (entry as FloatStateHolder).timestamp = 0L
                entry.dirty = true
            }
            speed.element = scale
        }
        for (entry in host.entries) {
            val holder = entry as FloatStateHolder
            if (scale == 0.0F) {
                holder.valueState.setValue(holder.upper)
            } else {
                holder.timestamp = ((now - host.lastTimestamp) / scale).toLong()
            }
        }
        return Unit
    }
}

// ================================================================ text classifier

/** Creates and keeps one text classifier (g), guarded by f. */
class br2(@JvmField val context: Context) {
    @JvmField val f: CoroutineMutex = kotlinx.coroutines.sync.Mutex()
    @JvmField var g: TextClassifier? = null
}

/** kind 4: a new text classifier for the owner (br2), kept in it; kind 5: the self-update cache is cleared of old APKs. */
class rm0(@JvmField val owner: Any?, completion: Any?, @JvmField val kind: Int) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? {
        if (kind == 4) {
            val holder = owner as br2
            val manager = holder.context.getSystemService(TextClassificationManager::class.java)
            val classifier = manager?.textClassifier ?: TextClassifier.NO_OP
            holder.g = classifier
            return classifier
        }
        // Before a new download: the APKs of earlier downloads are deleted from the update cache.
        (owner as UpdateClient).updateHelper?.clearOldApks(null)
        return Unit
    }
}

/** kind 6: runs block(classifier) in compiled form. */
class jy1(@JvmField val classifier: Any?, @JvmField val block: Any?, completion: Any?, @JvmField val kind: Int) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? = invokeCompiled(block as Function2<*, *, *>, classifier)
}

// ================================================================ app self-update

/** The app self-update client (UpdateManager.config) under its obfuscated name. */
typealias mj = UpdateClient

/** What the self-update check found (UpdateClient.fetchVersionInfo). */
typealias UpdateInfo = DownloadInfo

/** The client's HTTP client. */
typealias ig2 = HttpClient

/** MultiStepCoroutine (kind 15 opens the release page when the package cannot be resolved). */
typealias jc = MultiStepCoroutine

/** The installed app: its package info, in the client's context. */
class AppPackageSource(@JvmField val context: Context) {
    fun currentPackageInfo(): PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
}

/** The resolved download of one app version (UpdateClient.resolveAppUpdate). */
typealias UpdatePackage = ApkInfo

val ApkInfo.url: String get() = downloadUrl
val ApkInfo.size: Long get() = fileSize

/** The server gave a definite refusal for the version (no package, wrong version): the release page is the way left. */
class UpdateUnavailableException(message: String?, cause: Throwable?) : Exception(message, cause)

/** App version names compared part by part (VersionUtils): null when either has no number in it. */
object VersionNames {
    fun compare(a: String, b: String): Int? = VersionUtils.compareVersions(a, b)
}

/** The client's installed-app source (its context is the client's lock). */
val UpdateClient.c: AppPackageSource get() = AppPackageSource(lock as Context)

/** The client's HTTP client. */
val UpdateClient.f: HttpClient? get() = httpClient

/** The app's version name. */
fun UpdateClient.n(): String = appVersionName

/** Request-builder calls (an UpdateClient made with mode 7): the URL and a header. */
fun UpdateClient.cl(url: String) = setUrl(url)
fun UpdateClient.s(name: String, value: String) = addHeader(name, value)

/**
 * Resolves the package of versionCode (resolveAppUpdate). A definite refusal becomes UpdateUnavailableException;
 * a retryable failure (network, timeout, rate limit, server error) is thrown as it is.
 */
fun UpdateClient.z(versionCode: Int): ApkInfo =
    try {
        resolveAppUpdate(versionCode)
    } catch (e: IllegalStateException) {
        throw UpdateUnavailableException(e.message, e)
    }

/** The size limit of a self-update download. */
class gv3(@JvmField val maxBytes: Long)

/**
 * The download of a resolved app package: verified by size and SHA-256, then handed to the installer
 * (UpdateDownloader's downloadVerifiedApk).
 */
class ih(
    @JvmField val sha256: String,
    @JvmField val limit: gv3,
    @JvmField val size: Long,
    @JvmField val source: AppPackageSource,
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val client: HttpClient,
    @JvmField val request: HttpRequest,
    @JvmField val onProgress: (Any?) -> Any?,
    completion: Any?,
) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? {
        val info = DownloadInfo(versionCode, versionName, request.url.toString(), "", "")
        info.maxDownloadBytes = limit.maxBytes
        source.downloadVerifiedApk(info, client, request, versionCode, versionName, sha256, size) { onProgress(it) }
        return Unit
    }
}

// ================================================================ the download worker (UpdateCoroutine kind 4)

/** The WorkManager download worker, as the code in this package names it. */
typealias DownloadWorker = com.quavolin.fusionupdater.feature.download.DownloadWorker

/** A failed worker result (its output data is b). */
typealias y02 = ListenableWorker.Result.Failure

val ListenableWorker.Result.Failure.b: androidx.work.Data get() = outputData

/** Data.getString under its obfuscated name. */
fun androidx.work.Data.d(key: String): String? = getString(key)

/** A work Data builder: e(key, value) puts a string, c() builds. */
class tb0(@JvmField val kind: Int) {
    private val builder = androidx.work.Data.Builder()

    fun e(key: Any?, value: String): tb0 {
        builder.putString(key.toString(), value)
        return this
    }

    fun c(): androidx.work.Data = builder.build()
}

/** A pair's key (first) and value (second), as the Data-building loops read them. */
val Pair.g: Any? get() = first
val Pair.f: Any? get() = second

/** The run's owner tag: the execution token its claim writes into the task. */
val DownloadWorker.ownerTag: String get() = requestId

/** Publishes the worker's progress data. */
suspend fun DownloadWorker.i(data: androidx.work.Data) = setProgress(data)

/** The download tasks as the worker reads them back. */
fun DownloadWorker.database(): WorkerTaskDatabase = WorkerTaskDatabase(DownloadManager.instance(applicationContext))

/** How a finished task ended. */
enum class DownloadOutcome { NONE, SUCCEEDED, FAILED }

/** The download tasks of the manager, by id (taskDao is the database itself). */
class WorkerTaskDatabase(@JvmField val manager: DownloadManager) {
    val taskDao: WorkerTaskDatabase get() = this

    fun findById(taskId: String): WorkerTaskView? = manager.getTask(taskId)?.let { WorkerTaskView(it) }
}

/** One task as the worker checks it: its owner, desired state, pause and outcome. */
class WorkerTaskView(@JvmField val task: DownloadTask2) {
    val id: String get() = task.taskId
    val ownerTag: String get() = task.executionToken ?: ""
    val status: DesiredState get() = task.desiredState
    val paused: Boolean get() = task.desiredState == DesiredState.PAUSED || task.status == DownloadStatus2.PAUSED
    val outcome: DownloadOutcome
        get() = when (task.status) {
            DownloadStatus2.FAILED -> DownloadOutcome.FAILED
            DownloadStatus2.COMPLETED -> DownloadOutcome.SUCCEEDED
            else -> DownloadOutcome.NONE
        }
}

// ================================================================ serial requests (UpdateCoroutine kinds 13-15)

/** kind 2: runs the block (ic0) in the receiving scope. */
class et2(@JvmField val block: Any?, completion: Any?, @JvmField val kind: Int) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? = (block as suspend CoroutineScope.() -> Any?).invoke(receiver as CoroutineScope)
}

/** One queued request: its block and the deferred result. */
class xq3(@JvmField val block: suspend () -> Any?) {
    @JvmField val result: CompletableDeferred<Any?> = CompletableDeferred()
}

/**
 * Runs queued requests one at a time at the current priority (b): g is the queue, h the request being run, d runs
 * one under the state's mutator mutex and completes its result.
 */
class zq3 {
    @JvmField var b: MutatePriority = MutatePriority.Default
    @JvmField val g: Channel<xq3> = Channel(Channel.UNLIMITED)
    @JvmField var h: Any? = null
    private val mutex = MutatorMutex()

    fun submit(request: xq3): xq3 {
        g.trySend(request)
        return request
    }

    suspend fun d(priority: MutatePriority, request: xq3) {
        h = request
        try {
            request.result.complete(mutex.mutate(priority) { request.block() })
        } catch (e: Throwable) {
            request.result.completeExceptionally(e)
            if (e is kotlinx.coroutines.CancellationException) throw e
        } finally {
            h = null
        }
    }
}

// ================================================================ table invalidation (UpdateCoroutine kind 16)

/**
 * Table invalidation of a database: i counts the observers of each table id, j carries the sets of invalidated
 * table ids (it replays the last one, so a new collector gets a first emission at once).
 */
class ns3(@JvmField val b: Any?) {
    @JvmField val i: ObservedTables = ObservedTables()
    @JvmField val j: MutableSharedFlow<Set<Int>> = MutableSharedFlow(replay = 1, extraBufferCapacity = 64)
    @JvmField @Volatile var observed: Set<Int> = emptySet()

    init {
        j.tryEmit(emptySet())
    }

    /** Brings the set of watched tables up to date with the observer counts. */
    fun syncTriggers() {
        observed = i.observedIds()
    }

    /** Observer counts per table id: e adds (true when a table became observed), f removes. */
    class ObservedTables {
        private val counts = HashMap<Int, Int>()

        @Synchronized
        fun e(tableIds: IntArray): Boolean {
            var changed = false
            for (id in tableIds) {
                val count = counts[id] ?: 0
                counts[id] = count + 1
                if (count == 0) changed = true
            }
            return changed
        }

        @Synchronized
        fun f(tableIds: IntArray): Boolean {
            var changed = false
            for (id in tableIds) {
                val count = counts[id] ?: continue
                if (count <= 1) {
                    counts.remove(id)
                    changed = true
                } else {
                    counts[id] = count - 1
                }
            }
            return changed
        }

        @Synchronized
        fun observedIds(): Set<Int> = counts.keys.toSet()
    }
}

/** The context a database's work runs in. */
object v3 {
    @JvmStatic
    fun k1l2(database: Any?, inTransaction: Boolean): CoroutineContext = Dispatchers.IO

    /**
     * An option row of a selectable list (SelectableListContent): its title (marked when it is the query's match
     * or selected), clickable with onClick, then its trailing label content.
     */
    @JvmStatic
    fun m(title: String, isQuerySelected: Boolean, isSelected: Boolean, onSelect: QueryFactory, onClick: QueryFactory,
          modifier: Modifier, label: ComposableBlock, composer: Composer, changed: Int) {
        UiKit.clickableRow(composer, if (isQuerySelected) "✓ $title" else title, null, onClick, true)
        UiKit.call(label, composer)
    }
}

/** kind 23: brings the tracker's watched tables up to date. */
class hh(@JvmField val owner: Any?, completion: Any?, @JvmField val kind: Int) : CompiledSuspendBlock() {
    override suspend fun run(receiver: Any?): Any? {
        // kind 16 (FlingController.animateFlingStep): the next wheel delta (busyReceive; no frames to keep busy here)
        if (kind == 16) return (owner as FlingController).velocityChannel.receive()
        (owner as ns3).syncTriggers()
        return Unit
    }
}

/**
 * Merged flow collectors. The 4-argument form (ref, collector, tableNames, tableIds) turns invalidated table ids
 * into the names of the watched tables: all names first, then the changed ones among them.
 */
class ur(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int,
) : FlowCollector<Any?> {
    constructor(ref: Any?, collector: Any?, tableNames: Any?, tableIds: Any?) : this(ref, collector, tableNames, tableIds, -1)

    override suspend fun emit(value: Any?) {
        if (kind == 3) return emitPageOffset(a, b, c, d, value)
        if (kind != -1) throw UnsupportedOperationException("ur kind $kind")
        val ref = a as Ref.ObjectRef<Any?>
        val collector = b as FlowCollector<Any?>
        val names = c as Array<String>
        val ids = d as IntArray
        val invalidated = value as Set<*>
        val changed = if (ref.element == null) names.toSet()
        else ids.indices.filter { ids[it] in invalidated }.map { names[it] }.toSet()
        ref.element = changed
        if (changed.isNotEmpty()) collector.emit(changed)
    }
}

// ================================================================ foreground work (UpdateCoroutine kind 17)

/** A worker as WorkManager drives it. */
typealias c12 = ListenableWorker

/** The worker's foreground info, as a future. */
fun ListenableWorker.b() = foregroundInfoAsync

/** The worker's run parameters (c) and its id (c.b). */
val ListenableWorker.c: ListenableWorker get() = this
val ListenableWorker.b: UUID get() = id

/** ForegroundInfo and Executor under their obfuscated names. */
typealias y61 = androidx.work.ForegroundInfo
typealias ja3 = Executor

/** Waits for a worker's foreground info. */
object q24 {
    suspend fun b(future: com.google.common.util.concurrent.ListenableFuture<*>, worker: Any?): Any? = om1.f(future)
}

/** The foreground updater of a work run: b.b is the executor it runs on, foregroundUpdater does the work. */
class i14(executor: Executor, @JvmField val foregroundUpdater: ForegroundUpdater) {
    @JvmField val b: Executors = Executors(executor)

    class Executors(@JvmField val b: Executor)
}

/** kind 11: puts the work (id) in the foreground with info and waits until that is done. */
class j4(
    @JvmField val updater: Any?, @JvmField val id: Any?, @JvmField val info: Any?, @JvmField val context: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        (updater as i14).foregroundUpdater.setForegroundAsync(context as Context, id as UUID, info as androidx.work.ForegroundInfo).get()
}
