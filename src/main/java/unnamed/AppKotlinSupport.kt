// Small pieces the app's Kotlin view models and jobs name: the per-process download tracker, the scroll memory of the
// version screens, and extension members the Kotlin files call under their own names.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The app's per-process view of its downloads (one per process: KeyEventMapper.getTracker creates it once): it hands
 * on to the download engine's manager and reports the tasks of a download URL.
 */
class DownloadTracker(val context: Context) {
    val manager: DownloadManager get() = DownloadManager.instance(context)

    companion object {
        @Volatile
        @JvmField
        var instance: DownloadTracker? = null
    }
}

/** Remembered scroll positions (first visible item and its offset) of the version screens, by list key. */
class ScrollMemory {
    private val positions = HashMap<String, kotlin.Pair<Int, Int>>()

    @Synchronized
    fun save(key: String, index: Int, offset: Int) {
        positions[key] = kotlin.Pair(index, offset)
    }

    @Synchronized
    fun restore(key: String): kotlin.Pair<Int, Int> = positions[key] ?: kotlin.Pair(0, 0)

    @Synchronized
    fun clear() = positions.clear()
}

/** The application context of a view model (BaseViewModel.context). */
val BaseViewModel.applicationContext: Context get() = context

/**
 * The version lists VersionListLoader fetches per channel: the full versions (fetchVersionList) and the incremental
 * ones (fetchVersionListWithDaily), which the repository then merges.
 */
suspend fun DeviceService.fetchVersionList(device: String, channel: String): List<FirmwareVersion> =
    getFullVersions(device, channel)

suspend fun DeviceService.fetchVersionListWithDaily(device: String, channel: String): List<FirmwareVersion> =
    getIncrementalVersions(device, channel)

/** A short toast, cancelled after a second (UpdateUiKt2.showToast). */
fun Context.showToast(text: String) = UpdateUiKt2.showToast(this, text)

/** A message the user has time to read (a long toast). */
fun Context.showMessage(text: String) {
    android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_LONG).show()
}

/** The package links of one build: full and incremental ("" or null when the build has none). */
class DeviceLinks(val full: String?, val incremental: String?)

/**
 * The package links of a Flyme build (CopyLinkAction): a download token for the account's email, then the links of
 * api/flyme/download/{device}/{channel}/{version}. A refused token (no download permission) throws with the
 * server's message.
 */
suspend fun FirmwareViewModel.sendDeviceEvent(device: DeviceInfo, version: String): DeviceLinks? {
    if (version.isBlank()) return null
    val service = FlymeApiClient.service
    val email = settings.loadEmail()
    val fingerprint = UserSessionStore.instance.getCachedId() ?: ""
    val code = device.deviceName
    val token = service.requestDownloadToken(DownloadTokenRequest(email, code, version, "full"), fingerprint)
    if (token.downloadToken.isNullOrBlank()) {
        throw java.io.IOException(token.message?.takeIf { it.isNotBlank() } ?: "当前邮箱无下载权限")
    }
    val links = service.getDownload(code, FirmwareViewModel.channelFor(version), version, token.downloadToken, fingerprint)
    return DeviceLinks(links.fullUrl, links.incrementalUrl)
}

/** Body of a verification-code request: the email and what the code is for (email_verify, change_email...). */
class SendCodeRequest(val email: String?, val verificationType: String?)

/** The same request as the Flyme service takes it. */
class DeviceCodeRequest(val email: String?, val verificationType: String?)

/** Sends a verification code to an email (ColorOS subscriptions/verify-email). */
suspend fun ChatModel.sendCode(request: SendCodeRequest): VerifyEmailResponse =
    verifyEmail(VerificationRequest(request.email ?: "", request.verificationType ?: "email_verify"))

/** Sends a verification code to an email (Flyme subscriptions/verify-email). */
suspend fun DeviceService.requestCode(request: DeviceCodeRequest): VerifyEmailResponse =
    verifyEmail(VerificationRequest(request.email ?: "", request.verificationType ?: "email_verify"))

/** The device a ColorOS link request is for (CopyLinkCoroutine's request). */
typealias CancellationRequest = DeviceInfo

val DownloadLinks.fullUrl: String get() = fullLink()
val DownloadLinks.incrementalUrl: String get() = incrementalLink()

/**
 * The package links of a ColorOS build (CopyLinkCoroutine): a download token for the account's email, then
 * api/coloros/directDownload/{device}/{otaVersion}. A refused token throws with the server's message.
 */
suspend fun UpdateViewModel.loadDownloadLinks(device: DeviceInfo, otaVersion: String): DownloadLinks? {
    if (otaVersion.isBlank()) return null
    val service = ApiClient.service
    val email = preferences.getEmail()
    val fingerprint = UserSessionStore.instance.getCachedId() ?: ""
    val deviceId = encodePathSegment(device.id)
    val token = service.requestDownloadToken(DownloadTokenRequest(email, deviceId, otaVersion, "full"), fingerprint)
    if (token.downloadToken.isNullOrBlank()) {
        throw java.io.IOException(token.message?.takeIf { it.isNotBlank() } ?: "当前邮箱无下载权限")
    }
    return service.getDirectDownload(deviceId, otaVersion, token.downloadToken, fingerprint)
}

/** Toasts of the app's screens. */
object AppToasts {
    fun show(context: Context, text: String) = context.showToast(text)
}

/** A snapshot of the settings DataStore (DeviceQuirkFilter reads a brand's flag from it). */
typealias SettingsSnapshot = androidx.datastore.preferences.core.Preferences

/**
 * The keys of a brand's download-permission flag: the account record's can_download (primary) and the older
 * un-prefixed "<brand>_can_download" (fallback).
 */
object VendorSettingKeys {
    fun primaryKey(vendor: AccountToken): androidx.datastore.preferences.core.Preferences.Key<Boolean> =
        androidx.datastore.preferences.core.booleanPreferencesKey(SettingsRepository.boldKey(vendor).name)

    fun fallbackKey(vendor: AccountToken): androidx.datastore.preferences.core.Preferences.Key<Boolean> =
        androidx.datastore.preferences.core.booleanPreferencesKey(vendor.name.lowercase(java.util.Locale.ROOT) + "_can_download")
}

/** The view model a FetchTask works for (any brand's). */
typealias DataController = AppViewModel

/** The application context a view model's requests run in. */
val AppViewModel.environment: Context get() = context

/** Stores the version type picked on the channel sheet (跟随本机/稳定版/内测版) (FetchTask variant 0), as a continuation-passing call. */
fun SettingsRepository.load(channel: String, cont: Continuation<Any?>): Any? =
    callSuspend(cont) { saveVersionType(channel) }

/** The same, through the repository of the given application context (FetchTask variant 2). */
fun SettingsRepository.loadWith(environment: Context, channel: String, cont: Continuation<Any?>): Any? =
    callSuspend(cont) { SettingsRepository(environment).saveVersionType(channel) }

/** The settings snapshots, collected with a continuation passed in (FetchTask variant 1). */
val SettingsRepository.events: SettingsEvents get() = SettingsEvents(SettingsRepository.dataStore(SettingsStore.appContext).data)

class SettingsEvents(val flow: kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences>) {
    fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, cont: Continuation<Any?>): Any? =
        callSuspend(cont) { flow.collect { collector.emit(it) } }
}

/**
 * Follows the settings while a channel change is pending (pending = true): once the stored release channel is the
 * one asked for (channel), the pending flag clears and the view model reloads its versions.
 */
class Handler9(
    private val owner: AppViewModel,
    private val pending: kotlin.jvm.internal.Ref.BooleanRef,
    private val channel: String,
    private val mode: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as? androidx.datastore.preferences.core.Preferences ?: return
        val stored = prefs[androidx.datastore.preferences.core.stringPreferencesKey("release_channel")] ?: "stable"
        if (pending.element && stored == channel) {
            pending.element = false
            owner.reload()
        }
    }
}

/** A one-off event stream the screens send on (Java: r(value) = tryEmit); one buffered event, none replayed. */
class EventFlow<T>(private val flow: kotlinx.coroutines.flow.MutableSharedFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow(extraBufferCapacity = 1)) :
    kotlinx.coroutines.flow.MutableSharedFlow<T> by flow {
    fun r(value: T): Boolean = flow.tryEmit(value)
}

/** Helpers of CopyLinkAction's package-row role. */
object CopyLinkSupport {
    /**
     * The key a version's package links are requested under: its Mask ID (the Flyme build id), else its version.
     * Read by name, as the version record of the package rows carries them.
     */
    fun versionKey(version: Any?): String {
        for (name in arrayOf("maskId", "version", "realOsVersion")) {
            val value = try {
                version?.javaClass?.getField(name)?.get(version)
            } catch (e: ReflectiveOperationException) {
                null
            }
            if (value is String && value.isNotEmpty()) return value
        }
        return ""
    }
}
