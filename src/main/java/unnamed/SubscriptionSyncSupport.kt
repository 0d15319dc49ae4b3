// Names the subscription jobs (SubscriptionRefreshCoroutine, SubscriptionSyncCoroutine, DelayedModelMarker,
// SubscriptionLifecycle) use for the brand view models, their settings and the subscription APIs.
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.Continuation

// ---------------------------------------------------------------- the view models under the jobs' names

/** The ColorOS view model as the e-mail notification switch names it. */
typealias EmailNotifyViewModel = UpdateViewModel

/** The Flyme view model as the e-mail notification switch names it. */
typealias SecondaryEmailNotifyViewModel = FirmwareViewModel

/**
 * UpdateViewModel.loadingState: the subscription jobs write the refreshing flag (true/false) into it,
 * the unsubscribe-all job writes the status line (text). Each value goes to the flow of its kind.
 */
class StatusLoadingState(val status: MutableStateFlow<String>, val loading: MutableStateFlow<Boolean>) {
    private var last: Any = status.value

    var value: Any
        get() = last
        set(v) {
            last = v
            if (v is Boolean) loading.value = v else status.value = v.toString()
        }
}

/** The view models the brand switch releases: the cached ColorOS (primary) and Flyme (secondary) ones. */
object BrandViewModels {
    var primary: UpdateViewModel?
        get() = AppState.cachedUpdateViewModel()
        set(value) = AppState.replaceUpdateViewModel(value)

    var secondary: FirmwareViewModel?
        get() = AppState.cachedFirmwareViewModel()
        set(value) = AppState.replaceFirmwareViewModel(value)
}

/** Stops the work a brand view model still runs (its scope), before the brand switch drops it. */
fun AppViewModel.release() {
    viewModelScope.cancel()
}

/** The subscribed model keys (ColorOS). */
val UpdateViewModel.subscribedState: MutableStateFlow<Set<String>> get() = selectedDevices

/** The same set under the notification switch's name. */
val UpdateViewModel.subscribedDeviceIds: MutableStateFlow<Set<String>> get() = selectedDevices

/** The model catalog (ColorOS). */
val UpdateViewModel.devicesFlow: MutableStateFlow<List<DeviceInfo>> get() = catalogState

/** Whether e-mail notifications are on (ColorOS). */
val UpdateViewModel.emailNotifyEnabled: MutableStateFlow<Boolean> get() = notifyOnSaveState

/** The settings store the notification flag is saved in. */
val AppViewModel.notifyPrefs: SettingsRepository get() = repository

/** The subscribed model codes (Flyme). */
val FirmwareViewModel.subscribedDeviceIds: MutableStateFlow<Set<String>> get() = subscribedModelsState

/** The e-mail address (Flyme). */
val FirmwareViewModel.email: StateFlow<String> get() = emailState

/** Whether e-mail notifications are on (Flyme). */
val FirmwareViewModel.emailNotifyEnabled: MutableStateFlow<Boolean> get() = hasSubscriptionsState

/** The Flyme catalog as the notification switch reads it (devices with id = model code, name = device name). */
val FirmwareViewModel.deviceRepository: FirmwareViewModel get() = this

/** A device the notification switch subscribes: id is the key kept in the subscribed set, name the server's name. */
class NotifyDevice(val id: String, val name: String)

/** A current value only (a catalog as the notification switch reads it). */
class ValueView<T>(val value: T)

/** The ColorOS catalog as the notification switch reads it (id = model key, name = the device id the server takes). */
val UpdateViewModel.devices: ValueView<List<NotifyDevice>>
    get() = ValueView(catalogState.value.map { NotifyDevice(it.key, it.id) })

/** The Flyme catalog as the notification switch reads it. */
val FirmwareViewModel.devices: ValueView<List<NotifyDevice>>
    get() = ValueView(modelsState.value.map { NotifyDevice(it.modelCode, it.deviceName) })

/** The error text of a failed Flyme subscription call. */
fun FirmwareViewModel.errorMessage(response: ApiResponse): String =
    response.response?.let { subscriptionErrorMessage(it) } ?: "订阅同步失败（HTTP ${response.status.code}）"

/** The key a device is subscribed under (and the server's device id for it). */
val DeviceModel.deviceId: String get() = key

/** The same key, as the Flyme refresh names it. */
val DeviceModel.deviceKey: String get() = key

// ---------------------------------------------------------------- the subscription view model (Flyme refresh)

private fun SubscriptionViewModel.firmware(): FirmwareViewModel = this as FirmwareViewModel

val SubscriptionViewModel.loadingState: MutableStateFlow<Boolean> get() = firmware().loadingState
val SubscriptionViewModel.emailState: MutableStateFlow<String> get() = firmware().emailState
val SubscriptionViewModel.subscribedState: MutableStateFlow<Set<String>> get() = firmware().subscribedModelsState
val SubscriptionViewModel.repository: SettingsRepository get() = firmware().repository
val SubscriptionViewModel.devicesFlow: MutableStateFlow<List<DeviceModel>> get() = firmware().modelsState

// ---------------------------------------------------------------- messages (ColorOS refresh)

/** The refresh's result text, trimmed. */
fun UpdateViewModel.Companion.buildMessage(text: String): String = text.trim()

/** Gives message to callback when there is one, else shows it in the view model's status line. */
fun UpdateViewModel.Companion.showMessage(callback: Function1<String, Unit>?, viewModel: UpdateViewModel, message: String) {
    if (callback != null) callback(message) else viewModel.reportMessage(null, message)
}

// ---------------------------------------------------------------- settings calls in compiled form

fun SettingsRepository.saveSubscribedDevices(models: Set<String>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { saveSubscribedDevices(models) }

fun SettingsRepository.saveAccount(email: String, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { saveAccount(email) }

fun SettingsRepository.saveBrand(name: String, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { saveBrand(name) }

fun SettingsRepository.saveBrandManuallySet(manual: Boolean, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { saveBrandManuallySet(manual) }

fun AppViewModel.loadBrand(brand: Brand, notify: Boolean, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { loadBrand(brand, notify) }

/** Saves whether e-mail notifications are on. */
suspend fun SettingsRepository.setEmailNotifyEnabled(enabled: Boolean) = saveHasSubscriptions(enabled)

// ---------------------------------------------------------------- subscription APIs

/** A server's subscription record (device_name, device_model = the key, email). */
typealias SubscriptionInfo = DeviceInfo2
typealias DeviceSubscription = DeviceInfo2

/** Body {"email"} of subscriptions/get. */
typealias DeviceRequest = ModelRequest
typealias SecondarySubscriptionQuery = SubscriptionQuery

/** unsubscribe-device bodies (device, email). */
typealias UnsubscribeRequest = UnsubscribeDeviceRequest
typealias SecondaryUnsubscribeRequest = UnsubscribeDeviceRequest

/** notification-settings bodies (email, enabled). */
typealias EmailNotifyRequest = NotificationSettingsRequest
typealias SecondaryEmailNotifyRequest = FlymeNotificationSettingsRequest

/** The Flyme subscribe-device body (the same shape as ColorOS). */
fun SecondarySubscribeRequest(deviceName: String?, deviceNames: List<String>?, email: String, enableNotifications: Boolean) =
    SubscribeRequest(deviceName, deviceNames, email, enableNotifications)

/** The two brands' services in the refresh's words. */
object ApiServices {
    val chatModel: ChatModel get() = FusionUpdaterApi.updaterService
    val deviceModel: DeviceService get() = FusionUpdaterApi.sessionService
}

/** subscriptions/get in compiled form: the list of DeviceInfo2, or COROUTINE_SUSPENDED. */
fun ChatModel.fetchSubscriptions(request: ModelRequest, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { getSubscriptions(request) }

fun DeviceService.fetchSubscriptions(request: ModelRequest, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { getSubscriptions(request) }

/** An HTTP status as the notification switch checks it. */
class ApiStatus(val code: Int) {
    val isSuccess: Boolean get() = code in 200..299
}

/** A subscription call's answer: its status, its body as JSON ({"message": ...}) and the retrofit response. */
class ApiResponse(val status: ApiStatus, val body: Any?, val response: retrofit2.Response<*>? = null)

/** The subscription calls of one brand, answering with ApiResponse instead of throwing on an HTTP error. */
class NotifyService(private val flyme: Boolean) {
    private val coloros: ChatModel get() = FusionUpdaterApi.updaterService
    private val flymeService: DeviceService get() = FusionUpdaterApi.sessionService

    /** A refusal fails with the server's text, which the sync matches ("没有找到任何订阅信息": none on the server yet). */
    suspend fun getSubscriptions(query: SubscriptionQuery): List<DeviceInfo2> = withServerMessage {
        if (flyme) flymeService.getSubscriptions(query) else coloros.getSubscriptions(query)
    }

    suspend fun subscribe(request: SubscribeDeviceRequest): ApiResponse = answer {
        val call: suspend () -> UserInfo<SubscriptionState> =
            if (flyme) ({ flymeService.subscribeDevice(request) }) else ({ coloros.subscribeDevice(request) })
        call()
    }

    suspend fun unsubscribe(request: UnsubscribeDeviceRequest): ApiResponse = answer {
        if (flyme) flymeService.unsubscribeDevice(request) else coloros.unsubscribeDevice(request)
        null
    }

    suspend fun setEmailNotify(request: NotificationSettingsRequest): ApiResponse = answer { coloros.updateNotificationSettings(request) }

    suspend fun setEmailNotify(request: FlymeNotificationSettingsRequest): ApiResponse = answer { flymeService.flymeNotificationSettings(request) }

    private suspend fun answer(call: suspend () -> UserInfo<*>?): ApiResponse = try {
        val info = call()
        val message = info?.message
        ApiResponse(ApiStatus(200), if (message != null) JsonObject(mapOf("message" to JsonPrimitive(message))) else JsonObject(emptyMap()))
    } catch (e: retrofit2.HttpException) {
        ApiResponse(ApiStatus(e.code()), null, e.response())
    }
}

/** The notification services: ColorOS (notifyService) and Flyme (secondaryNotifyService). */
object Api {
    val notifyService = NotifyService(false)
    val secondaryNotifyService = NotifyService(true)
}

// ---------------------------------------------------------------- SharingStarted's command stream

/** The commands a sharing policy emits (start, stop, stop and reset the replay cache). */
typealias SubscriptionCommand = SharingCommand

/** A sharing policy (SharingStarted). */
typealias SubscriptionPolicy = SharingStarted

/** Emits value to a compiled collector (a SuspendAction2 taking the value and the continuation). */
suspend fun SuspendAction2.emit(value: Any?): Any? = invoke(value)

// ---------------------------------------------------------------- DelayedModelMarker

/** The model a marker records: its name is the key written into the marked sets. */
typealias ModelKey = DeviceModel

// ---------------------------------------------------------------- TopicObserveJob

/** Runs the settings tasks handed to it one at a time. */
class SettingsTaskRunner {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    suspend fun run(task: suspend () -> Unit) {
        mutex.lock()
        try {
            task()
        } finally {
            mutex.unlock()
        }
    }
}

private val settingsRunner = SettingsTaskRunner()

/** The runner the settings tasks of the repository go through. */
val SettingsRepository.runner: SettingsTaskRunner get() = settingsRunner

/** The settings key of the Flyme view model's topic. */
val FirmwareViewModel.topicConfig: PreferenceKey get() = PreferenceKey("flyme_topic")

/**
 * A settings task of the Flyme view model. Kind 5 saves topic under the view model's topic key, while
 * flag is still set when the runner reaches it.
 */
class FirmwareTask(
    private val viewModel: FirmwareViewModel,
    private val flag: kotlin.jvm.internal.Ref.BooleanRef,
    private val topic: String,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind.toInt()) {
            5 -> if (flag.element) viewModel.repository.updateTopic(viewModel.topicConfig, topic)
            else -> throw IllegalArgumentException("FirmwareTask kind $kind")
        }
    }
}

// ---------------------------------------------------------------- ValueSyncJob

/** A compose state the job reads and writes. */
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>

/** Shows value as the main screen's message (duration is left to the screen). */
fun MutableStateFlow<UiMessage?>.show(value: Any?, duration: Long?) {
    this.value = UiMessage(value.toString())
}

// ---------------------------------------------------------------- SuspendStateMachine2 kinds 4, 5 (changelog entries)

/** The ColorOS view model as the changelog entries name it. */
typealias ChangelogViewModel = UpdateViewModel

/** An entry whose changelog is awaited (its key is the update-log id). */
typealias EntryRef = AppEntry

/** The update-log ids being loaded. */
val UpdateViewModel.loadingKeys: StateFlowField<Set<String>> get() = StateFlowField(updateLogLoader.loadingKeysState)

/** The loaded update logs by id. */
val UpdateViewModel.changelogs: StateFlowField<Map<String, String>> get() = StateFlowField(updateLogLoader.logsState)

/** Shows the update log of key (loads it unless cached). */
fun UpdateViewModel.loadEntry(key: String) = loadUpdateLog(key, false)

/** A job of the ColorOS view model launched in its scope. Kind 2 fetches the update log of key into the cache. */
class ViewModelTask(
    private val viewModel: UpdateViewModel,
    private val key: String,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspend(continuation as kotlin.coroutines.Continuation<*>) { run(); Unit }

    suspend fun run() {
        when (kind.toInt()) {
            2 -> viewModel.requestUpdateLog(key)
            else -> throw IllegalArgumentException("ViewModelTask kind $kind")
        }
    }
}

// ---------------------------------------------------------------- kinds 11, 13, 19, 20

/** The main-thread end of a download job run (kind 6): the job entry is dropped and the job reported finished. */
class JobTask(
    private val service: com.quavolin.fusionupdater.feature.download.DownloadJobService,
    private val params: android.app.job.JobParameters,
    private val scope: kotlinx.coroutines.CoroutineScope?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(ignored: Any?, continuation: Any?): Any? = callSuspend(continuation as kotlin.coroutines.Continuation<*>) { run(); Unit }

    fun run() {
        when (kind.toInt()) {
            6 -> {
                service.activeJobs.remove(params.jobId)
                service.jobFinished(params, false)
            }
            else -> throw IllegalArgumentException("JobTask kind $kind")
        }
    }
}

/** The actions of a download's context menu. */
object ContextActions {
    /** Opens the finished file of task with the app the system picks for it. */
    fun perform(context: android.content.Context, task: DownloadTask2, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { open(context, task) }

    suspend fun open(context: android.content.Context, task: DownloadTask2) {
        val uriText = task.destinationUri ?: throw IllegalStateException("文件不存在")
        val uri = android.net.Uri.parse(uriText)
        val type = context.contentResolver.getType(uri) ?: "*/*"
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
            .setDataAndType(uri, type)
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            context.startActivity(android.content.Intent.createChooser(intent, task.fileName).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/** Whether the user chose the brand by hand (the unsupported-brand prompt is skipped then). */
val AppViewModel.flagState: StateFlowField<Boolean> get() = brandManuallySet

/** A job of the main view model. Kind 1 records that the brand choice was made by hand. */
class AppViewModelTask(
    private val viewModel: AppViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspend(continuation as kotlin.coroutines.Continuation<*>) { run(); Unit }

    suspend fun run() {
        when (kind.toInt()) {
            1 -> {
                viewModel.brandManuallySet.value = true
                viewModel.repository.saveBrandManuallySet(true)
            }
            else -> throw IllegalArgumentException("AppViewModelTask kind $kind")
        }
    }
}

// ---------------------------------------------------------------- kind 23 and QueryRefresh: official push records

/** The push-record search (official-updates) and its state. */
typealias PushHistoryViewModel = SourceRequestLauncher
typealias VersionSource = Brand
typealias PushHistory = OfficialUpdateList
typealias PendingState = LauncherUiState

/** The records of a page. */
val OfficialUpdateList.records: List<kotlinx.serialization.json.JsonElement> get() = items

/**
 * The search state after a page (records, next cursor, whether more follow) or after a failure (error; the
 * decompiled call passes it in the sixth place). defaults is the Kotlin default mask and is not needed here.
 */
fun PushHistoryState(
    source: Brand?,
    query: String?,
    records: List<*>?,
    nextCursor: String?,
    hasMore: Boolean,
    error: String?,
    defaults: Int,
): LauncherUiState = LauncherUiState(source, query, records, nextCursor, hasMore, false, false, false, error)

/** The launcher's state flow. */
val SourceRequestLauncher.uiState: StateFlowField<Any?> get() = StateFlowField(stateHolder as MutableStateFlow<Any?>)

/** The running search and the pending one. */
var SourceRequestLauncher.searchJob: ThrowableHandler?
    get() = currentState
    set(value) {
        currentState = value
    }
val SourceRequestLauncher.pendingJob: ThrowableHandler? get() = pendingState

/** Whether a state's search has ended (not running any more). */
val LauncherUiState.finished: Boolean get() = !searching

/** Sets value (with a non-null expect only while the flow still holds it). */
fun StateFlowField<Any?>.replace(expect: Any?, value: Any?): Boolean = update(expect, value)

/** The search task launched for a query (SuspendStateMachine2 kind 23). */
fun LaunchBlock(launcher: SourceRequestLauncher, brand: Brand, query: String, completion: kotlin.coroutines.Continuation<*>?, kind: Int) =
    SuspendStateMachine2(launcher, brand, query, completion as kotlin.coroutines.Continuation<Any?>?, kind.toByte())

/** The suspending delay and the equality check of the query debounce, in compiled form. */
object Delay {
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = callSuspend(continuation) { kotlinx.coroutines.delay(timeMillis) }

    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** A value read from an owner: kind 23 reads a brand controller's brand (and can be followed through source). */
class Function0Wrapper(private val owner: Any?, private val kind: Int) : Function0<Any?> {
    val source: kotlinx.coroutines.flow.Flow<Any?>
        get() = when (kind) {
            23 -> (owner as BrandController).brand
            else -> throw IllegalArgumentException("Function0Wrapper kind $kind")
        }

    override fun invoke(): Any? = when (kind) {
        23 -> (owner as BrandController).brand.value
        else -> throw IllegalArgumentException("Function0Wrapper kind $kind")
    }
}

/** Turns a read of changing state into a flow of its distinct values. */
object WaterfallHelper {
    fun observe(read: Function0Wrapper): kotlinx.coroutines.flow.Flow<Any?> =
        read.source.map { read.invoke() }.distinctUntilChanged()
}

/**
 * Follows the brand for the main view model: state holds whether the current brand is one of brands (an
 * empty list allows every brand); with reload set, a brand change re-initialises the view model for it.
 */
class BrandListCollector(
    private val reload: Boolean,
    private val brands: List<*>,
    private val viewModel: AppViewModel,
    private val state: ValueHolder2,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    private var last: Any? = null

    override suspend fun emit(value: Any?) {
        state.value = brands.isEmpty() || brands.contains(value)
        if (reload && last != null && last != value && value is Brand) {
            viewModel.init(value, true)
        }
        last = value
    }
}

/** Scrolls to value (a compose ScrollState animates there; any other controller is moved by the difference from 0). */
suspend fun ScrollController.animateScrollTo(value: Int) {
    val state = this as Any
    if (state is androidx.compose.foundation.ScrollState) {
        state.animateScrollTo(value)
    } else {
        consumeDelta(value.toFloat())
    }
}

// ---------------------------------------------------------------- CachedFetch (payload manifests through the limiter)

/** A manifest request (url and headers) as the cache key of CachedFetch. */
@Suppress("UNCHECKED_CAST")
fun CacheKey(url: String, params: Map<*, *>): CacheKey = PayloadRequest(url, params as Map<String, String>)

/** Map copies. */
object MapUtils {
    /** An unmodifiable copy of map (in its order). */
    fun copyOf(map: Map<*, *>): Map<*, *> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))

    /** A copy of map with the same key and value types. */
    fun <K, V> mapOf(map: Map<out K, V>): Map<K, V> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))
}

/** CachedFetch's results by request; each CacheEntry's owner is the time (ms) it expires at. */
private val fetchEntries = LinkedHashMap<CacheKey, CacheEntry>()

/** The fetched manifests that have not expired (expired ones are dropped on each access). */
val PayloadCache.entries: MutableMap<CacheKey, CacheEntry>
    get() {
        synchronized(fetchEntries) {
            val now = System.currentTimeMillis()
            fetchEntries.values.removeAll { (it.owner as Long) <= now }
        }
        return fetchEntries
    }

/** How long a fetched manifest stays cached (5 min, as PayloadCache keeps its manifests). */
val PayloadCache.expiryMs: Long get() = 300_000L

/** The cache object itself (Java's INSTANCE). */
val PayloadCache.INSTANCE: PayloadCache get() = this

/** The fetch lock as a RateLimiter. */
fun RateLimiter.acquire(continuation: Continuation<*>): Any? = callSuspend(continuation) { acquire() }

/** Fetches the manifest of key (a PayloadRequest) and caches it for ttl ms, in compiled form. */
fun PayloadCache.fetch(key: CacheKey?, ttl: Long, continuation: Continuation<*>): Any? = callSuspend(continuation) {
    val request = key as PayloadRequest
    val result = fetchBlocking(request.url, request.headers)
    if (result != null) {
        synchronized(fetchEntries) {
            fetchEntries[request] = CacheEntry(System.currentTimeMillis() + ttl, request.hashCode(), request, result)
        }
    }
    result
}

// ---------------------------------------------------------------- UpdateDownloader (the app's own update APK)

/** The installed app (its context) as the update download names it. */
typealias AppUpdater = AppPackageSource

/** The app's HTTP client, request and call as the update download names them. */
typealias UpdateHttpClient = HttpClient
typealias UpdateHttpRequest = HttpRequest
typealias UpdateHttpCall = HttpCall

/** The downloaded update APKs: the files being staged now, the one waiting to be installed, and the cache sweep. */
object UpdateInstaller {
    /** Absolute paths of the APKs being downloaded. */
    val stagedDownloadFiles: MutableSet<String> = LinkedHashSet()

    /** The APK waiting to be installed, its version code and the name it was offered under. */
    @Volatile var pendingInstall: java.io.File? = null
    @Volatile var pendingVersionCode: Int = 0
    @Volatile var pendingFileName: String = ""

    /**
     * Deletes the APKs in dir that are neither being downloaded nor the one waiting to be installed for
     * versionCode.
     */
    fun cleanupStaleUpdateCache(dir: java.io.File, versionCode: Int) {
        val keep = pendingInstall?.takeIf { pendingVersionCode == versionCode }?.absolutePath
        dir.listFiles()?.forEach { file ->
            if (file.isFile && file.name.endsWith(".apk") && file.absolutePath !in stagedDownloadFiles && file.absolutePath != keep) {
                file.delete()
            }
        }
    }
}

/** Records apk as the update waiting to be installed (versionCode, offered as fileName). */
fun AppPackageSource.rememberPendingInstall(apk: java.io.File, versionCode: Int, fileName: String) {
    synchronized(UpdateInstaller) {
        UpdateInstaller.pendingInstall = apk
        UpdateInstaller.pendingVersionCode = versionCode
        UpdateInstaller.pendingFileName = fileName
    }
}

/** Starts the system installer for apk (shared through the app's FileProvider). */
fun AppPackageSource.installDownloadedApk(apk: java.io.File) {
    context.startActivity(UpdateHelper(context, 0).installIntent(apk))
}

// ---------------------------------------------------------------- UpdateInfoCopier / ReleaseInfoCopier (copy version info)

/** What UpdateInfoCopier copies of a ColorOS version's packages (UpdateInfoCopier.kt imports it as UpdateInfo). */
class UpdateCopyInfo(
    val fullMd5: String,
    val incrementalMd5: String,
    val incrementalPath: String,
    val changelogLink: String,
)

/** What ReleaseInfoCopier copies of a Flyme version's packages (ReleaseInfoCopier.kt imports it as ReleaseInfo). */
class ReleaseCopyInfo(
    val changelogUrl: String,
    val fullMd5: String,
    val size: String,
    val deltaMd5: String,
    val updatePath: String,
)

/** The release time of a Flyme version. */
val FirmwareVersion.releaseTime: String get() = releaseDate

/** The name a device is shown under. */
fun DeviceInfo.displayName(): String = getDisplayName()

/** Shows message as a short toast. */
fun showToast(context: android.content.Context, message: String) = context.showToast(message)

/**
 * Where a copy action reports: the text it produced (result), its progress line (status, also shown as a
 * toast) and the highlight image it saved (imageUri).
 */
open class UpdateScope(val context: android.content.Context) {
    @Volatile var result: String? = null
    val status = MutableStateFlow<String?>(null)
    @Volatile var imageUri: android.net.Uri? = null

    fun showMessage(text: String) {
        status.value = text
        android.os.Handler(android.os.Looper.getMainLooper()).post { context.showToast(text) }
    }

    fun showStatus(text: String) = showMessage(text)

    /** Renders the poster and saves it as fileName (JPEG in Pictures/FusionUpdater), then offers to view it. */
    fun generateHighlightImage(renderer: HighlightRenderer, fileName: String) {
        saveHighlight(renderer.render(), fileName)
    }

    fun saveHighlight(bitmap: android.graphics.Bitmap, fileName: String) {
        val uri = PosterRenderer.shareBitmap(context, bitmap, fileName) ?: throw IllegalStateException("保存更新亮点图片失败")
        imageUri = uri
        showSaved(uri)
    }

    /** Tells that the poster is saved (a toast) and offers to view it; the saved-image panel's scope shows its sheet. */
    open fun showSaved(uri: android.net.Uri) {
        showMessage("更新亮点图片已保存")
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            HighlightImageHelper.shareOrViewImage(context, uri, false, result ?: "")
        }
    }
}

/** The Flyme copy action's scope. */
typealias ReleaseScope = UpdateScope

/**
 * "复制版本信息" on a home card: runs copy (UpdateInfoCopier.copy, ReleaseInfoCopier) in scope, reporting to copyScope
 * (the card's saved-image panel, HighlightImageHelper.SavedImagePanel); a failure (no update log in time, a refused link
 * request) shows its message.
 */
fun launchVersionInfoCopy(scope: kotlinx.coroutines.CoroutineScope, copyScope: UpdateScope,
        copy: suspend (UpdateScope) -> Any?) = scope.launch {
    val context = copyScope.context
    try {
        copy(copyScope)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        context.showToast(e.message ?: e.toString())
    }
}

/**
 * The Flyme card's copier of the shown version (its latest incremental, else full record): the incremental's path, MD5
 * and size, the full package's MD5, the changelog for the poster; links only when linksAllowed. Null before a load.
 */
fun FirmwareViewModel.releaseInfoCopier(device: DeviceInfo, context: android.content.Context, linksAllowed: Boolean): ReleaseInfoCopier? {
    val shown = versionState.value
    val full = latestFullState.value?.takeIf { it.version == shown }
    val incremental = latestIncrementalState.value?.takeIf { it.version == shown }
    val version = incremental ?: full ?: return null
    val path = incremental?.baseVersion?.takeIf { it.isNotEmpty() }?.let { "$it → $shown" } ?: ""
    val info = ReleaseCopyInfo(version.changelog ?: "", full?.md5 ?: "",
        incremental?.let { Formatters.formatSize(it.fileSize) } ?: "", incremental?.md5 ?: "", path)
    return ReleaseInfoCopier(device, changelogState.value, version, info, linksAllowed, this, context, versionTitleState.value, 0)
}

/** The ColorOS highlight poster: the changelog under the brand's title and the version. */
class HighlightRenderer(
    private val context: android.content.Context,
    private val changelog: String,
    private val channelSetting: ChannelSetting,
    private val versionName: String,
    private val width: Int,
    private val versionInfo: VersionInfo2?,
) {
    fun render(): android.graphics.Bitmap = PosterRenderer.renderChangelogPoster(
        context, changelog, channelSetting.brandName + " 更新亮点", versionInfo?.otaVersion ?: "",
        android.graphics.Color.parseColor("#0764EC"), versionName,
    )
}

/** Kind 12: renders the poster of job (a PosterTask, kind 4) and saves it as fileName through scope. */
class BackgroundBlock(
    private val scope: UpdateScope,
    private val job: PosterTask,
    private val fileName: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(ignored: kotlinx.coroutines.CoroutineScope): Any? = when (kind) {
        12 -> {
            val bitmap = job.get() as android.graphics.Bitmap
            scope.saveHighlight(bitmap, fileName)
            scope.imageUri
        }
        else -> throw IllegalArgumentException("BackgroundBlock kind $kind")
    }
}

/** The ColorOS links of the selected model for an OTA version (null without a selected model). */
suspend fun UpdateViewModel.requestDeviceTask(config: ChannelSetting, otaVersion: String): DownloadLinks? {
    val device = selectedDevice.value ?: return null
    return loadDownloadLinks(device, otaVersion)
}

/** The Flyme links of a device's version (Mask ID), as delta (incremental) and full URL. */
suspend fun FirmwareViewModel.fetchDownloadLinks(device: DeviceInfo, version: String): DeviceLinks? = sendDeviceEvent(device, version)

val DeviceLinks.deltaUrl: String? get() = incremental
val DeviceLinks.fullUrl: String? get() = full

/** The update logs (ColorOS) as the copier reads them. */
val UpdateViewModel.changelogRepository: UpdateLogLoader get() = updateLogLoader
val UpdateLogLoader.changelogCache: StateFlow<Map<String, String>> get() = logs

/** Starts loading the update log of link unless it is cached or loading. */
fun UpdateViewModel.prefetchUpdateLog(link: String) = requestUpdateLog(link)

/** Waits until the update log of link is loaded and returns it: SuspendStateMachine2 kind 5 (polls every 100 ms). */
suspend fun UpdateViewModel.awaitUpdateLog(link: String): String =
    runCompiledBlock(SuspendStateMachine2(this, AppEntry(link, link, ""), null, 5.toByte()), null) as String

// ---------------------------------------------------------------- IndicatorAnimator (ReleaseInfoCopier.kt)

/** The selected index the pager indicator records. */
typealias IntState = androidx.compose.runtime.MutableIntState

fun androidx.compose.runtime.MutableIntState.update(value: Int) {
    intValue = value
}

/**
 * The indicator's settle animation in a child scope: the position goes to index while scale and alpha go
 * to 1, all three at once. Kind 0 runs after a pending offset was reached, kind 1 without one.
 */
class AnimationBlock(
    private val position: Animatable,
    private val index: Int,
    private val scale: Animatable,
    private val alpha: Animatable,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind != 0 && kind != 1) throw IllegalArgumentException("AnimationBlock kind $kind")
        val jobs = listOf(
            scope.launch { position.animateTo(index.toFloat()) },
            scope.launch { scale.animateTo(1.0f) },
            scope.launch { alpha.animateTo(1.0f) },
        )
        jobs.forEach { it.join() }
    }
}

// ---------------------------------------------------------------- SubscriptionSync: the table-change triggers of a database

/** What a table's trigger needs after its observer count changed. */
enum class DeviceInfoChange { NO_OP, ADD, REMOVE }

/** The empty set a sync answers with when there is nothing to read. */
object EmptySetValue {
    val INSTANCE: Set<Int> = emptySet()
}

/**
 * The observer counts of a database's tables (counts), whether each table's triggers are installed (flags), and
 * whether a count crossed zero since the last sync (pending). All four are used under lock.
 */
class ObservedTables(size: Int) {
    val counts = LongArray(size)
    val flags = BooleanArray(size)
    val lock = java.util.concurrent.locks.ReentrantLock()
    var pending = false

    /** Counts one more observer of each table in tableIds; true when a table got its first one (a sync is due). */
    fun add(tableIds: IntArray): Boolean {
        lock.lock()
        try {
            var due = false
            for (id in tableIds) {
                if (counts[id]++ == 0L) {
                    due = true
                    pending = true
                }
            }
            return due
        } finally {
            lock.unlock()
        }
    }

    /** Counts one observer less of each table in tableIds; true when a table lost its last one (a sync is due). */
    fun contains(tableIds: IntArray): Boolean {
        lock.lock()
        try {
            var due = false
            for (id in tableIds) {
                if (counts[id] > 0L && --counts[id] == 0L) {
                    due = true
                    pending = true
                }
            }
            return due
        } finally {
            lock.unlock()
        }
    }
}

/**
 * A connection that runs blocks in transactions: isReady answers whether it is inside one already (Boolean), run
 * runs block (a compiled suspend block taking the database and the continuation) in a transaction of mode. Both in
 * compiled form (the value, or COROUTINE_SUSPENDED).
 */
interface TransactionProvider {
    fun isReady(continuation: Continuation<*>): Any?

    fun run(mode: TransactionMode, block: Function2<*, *, *>, continuation: Continuation<*>): Any?
}

/** A TransactionProvider over a SupportSQLiteDatabase (DEFERRED / IMMEDIATE: non-exclusive, EXCLUSIVE: exclusive). */
class DatabaseTransactionProvider(val database: androidx.sqlite.db.SupportSQLiteDatabase) : TransactionProvider {
    override fun isReady(continuation: Continuation<*>): Any? = database.inTransaction()

    override fun run(mode: TransactionMode, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            if (mode == TransactionMode.EXCLUSIVE) database.beginTransaction() else database.beginTransactionNonExclusive()
            try {
                val result = invokeCompiled(block, database)
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
        }
}

/**
 * The invalidation store of a database's tables (tableNames, by table id): which tables are observed (index and
 * observedState, one object), the triggers that mark a changed table in room_table_modification_log, and the read of
 * the changed tables.
 */
class Store(val tableNames: Array<String>, val provider: TransactionProvider?) {
    @JvmField val index = ObservedTables(tableNames.size)
    val observedState: ObservedTables get() = index

    /** Installs or drops the triggers of the tables whose observed state changed. */
    suspend fun syncTriggers() {
        val provider = provider ?: return
        invokeCompiled(SubscriptionSync(this, null, 1), provider)
    }

    /** syncTriggers in the compiled form SuspendContinuation3 resumes (the sign bit of label marks a resumption). */
    fun execute(continuation: SuspendContinuation3): Any? {
        if (continuation.label and Int.MIN_VALUE != 0) {
            continuation.label = continuation.label and Int.MAX_VALUE
            ResultKt.throwOnFailure(continuation.result)
            return Unit
        }
        continuation.store = this
        return callSuspend(continuation) { syncTriggers(); Unit }
    }

    fun createTriggers(database: androidx.sqlite.db.SupportSQLiteDatabase, tableId: Int) {
        database.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", arrayOf<Any?>(tableId))
        val table = tableNames[tableId]
        for (op in TRIGGER_OPS) {
            database.execSQL(
                "CREATE TEMP TRIGGER IF NOT EXISTS `" + triggerName(table, op) + "` AFTER " + op + " ON `" + table +
                    "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + tableId +
                    " AND invalidated = 0; END"
            )
        }
    }

    fun dropTriggers(database: androidx.sqlite.db.SupportSQLiteDatabase, tableId: Int) {
        val table = tableNames[tableId]
        for (op in TRIGGER_OPS) {
            database.execSQL("DROP TRIGGER IF EXISTS `" + triggerName(table, op) + "`")
        }
    }

    fun readAndClearChanged(database: androidx.sqlite.db.SupportSQLiteDatabase): Set<Int> {
        val changed = LinkedHashSet<Int>()
        database.query("SELECT * FROM room_table_modification_log WHERE invalidated = 1").use { cursor ->
            while (cursor.moveToNext()) {
                changed.add(cursor.getInt(0))
            }
        }
        if (changed.isNotEmpty()) {
            database.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        }
        return changed
    }

    private fun triggerName(table: String, op: String) = "room_table_modification_trigger_" + table + "_" + op

    companion object {
        private val TRIGGER_OPS = arrayOf("UPDATE", "DELETE", "INSERT")
    }
}

/** The transaction body of a changed-tables read (kind 13): the ids of the changed tables, marks cleared. */
class StoreTransaction(private val owner: Store, completion: Continuation<*>?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(database: Any?, continuation: Any?): Any? = when (kind) {
        13 -> owner.readAndClearChanged(database as androidx.sqlite.db.SupportSQLiteDatabase)
        else -> throw IllegalArgumentException("StoreTransaction kind $kind")
    }
}

/** The transaction body of a trigger sync: installs (ADD) or drops (REMOVE) each table's triggers. */
class SyncTriggers(
    private val changes: Array<DeviceInfoChange?>,
    private val owner: Store,
    private val provider: TransactionProvider,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(database: Any?, continuation: Any?): Any? {
        val db = database as androidx.sqlite.db.SupportSQLiteDatabase
        changes.forEachIndexed { tableId, change ->
            when (change) {
                DeviceInfoChange.ADD -> owner.createTriggers(db, tableId)
                DeviceInfoChange.REMOVE -> owner.dropTriggers(db, tableId)
                else -> Unit
            }
        }
        return Unit
    }
}
