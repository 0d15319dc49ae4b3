// The app's service access and small models as the Kotlin view models name them: the two
// Retrofit services (ChatModel for ColorOS, DeviceService for Flyme) under their client names with
// the calls under the names the view models use, the local build info and the session check.
package unnamed

import android.content.Context
import java.net.URLEncoder

/** A ColorOS catalog device (the view models' name for DeviceInfo). */
typealias BackupMetaData = DeviceInfo

/** Receives a message for the user instead of the view model's status line. */
fun interface MessageCallback {
    fun onMessage(message: String)
}

/** Receives a resolved link and its label. */
fun interface LinkCallback {
    fun onResult(url: String, label: String?)
}

/** A one-off message for the main screen. */
data class UiMessage(val text: String, val isError: Boolean = false)

/** Body {"email"} of a subscriptions/get query. */
class SubscriptionQuery(email: String) : ModelRequest(email)

/**
 * A subscribe request for one device (deviceName) or several (deviceNames) of email, with email
 * notifications on or off.
 */
class SubscriptionRequest(
    val deviceName: String?,
    val deviceNames: List<String>?,
    val email: String,
    val enableNotifications: Boolean,
) {
    /** The fields present, as the request's serializer counts them (device_name, device_names, email, enable_notifications). */
    fun seenMask(): Int = (if (deviceName != null) 1 else 0) or (if (deviceNames != null) 2 else 0) or 4 or 8
}

/** The ColorOS service and its other names. */
object ApiClient {
    val service: ChatModel get() = FusionUpdaterApi.updaterService
    val colorOsApi: ColorOsAccountApi get() = ColorOsAccountApi
    val api: ChatModel get() = FusionUpdaterApi.updaterService
    val flymeApi: DeviceService get() = FusionUpdaterApi.sessionService
}

/** The ColorOS account call SystemInfoCoroutine makes (change-email): a refusal fails with the server's text. */
object ColorOsAccountApi {
    suspend fun changeEmail(request: ChangeEmailRequest): UserSessionResponse =
        withServerMessage { FusionUpdaterApi.updaterService.changeEmail(request) }
}

/** The Flyme service. */
object FlymeApiClient {
    val service: DeviceService get() = FusionUpdaterApi.sessionService
}

/** The device catalog (api/coloros/devices/). */
suspend fun ChatModel.getModels(): List<DeviceInfo> = getDevices()

/** Every full-package version of a device, newest first. */
suspend fun ChatModel.getVersions(device: String): List<FirmwareVersion> =
    getAllFullVersions(device).map { it.toFirmwareVersion(false) }

/** Every incremental (patch) version of a device. */
suspend fun ChatModel.getPatchVersions(device: String): List<FirmwareVersion> =
    getAllIncrementalVersions(device).map { it.toFirmwareVersion(true) }

/**
 * The OPEX patches of a device build (versionName: its version name or OTA version), from the build's entry in the
 * incremental list, else in the full list; null when the build is not listed or has no patch.
 */
suspend fun ChatModel.getOpexPatch(device: String, versionName: String): OpexPatch? {
    fun List<VersionInfo2>.match() = firstOrNull { it.version == versionName || it.otaVersion == versionName }
    val entry = (try { getAllIncrementalVersions(device) } catch (e: Exception) { emptyList() }).match()
        ?: getAllFullVersions(device).match()
    val opex = entry?.opex ?: return null
    if (opex.entries.isEmpty()) return null
    return OpexPatch(entry.version, entry.otaVersion, opex.entries)
}

/** The OPEX patches found for one build (UpdateViewModel.queryOpexPatch). */
data class OpexPatch(val versionName: String, val otaVersion: String, val entries: List<OpexInfo.Entry>)

/** Subscribes one or several devices through subscriptions/subscribe-device. */
suspend fun ChatModel.updateSubscription(request: SubscriptionRequest): UserInfo<SubscriptionState> =
    subscribeDevice(
        SubscribeDeviceRequest(
            request.seenMask(),
            request.deviceName, request.deviceNames, request.email, request.enableNotifications,
        ),
    )

/**
 * The Flyme subscribe call as FirmwareViewModel checks it: the HTTP response (a refusal, e.g. 403 over the quota, is
 * an unsuccessful response with its error body rather than an exception).
 */
suspend fun DeviceService.updateSubscription(request: SubscriptionRequest): retrofit2.Response<UserInfo<SubscriptionState>> =
    try {
        retrofit2.Response.success(
            subscribeDevice(
                SubscribeDeviceRequest(
                    request.seenMask(),
                    request.deviceName, request.deviceNames, request.email, request.enableNotifications,
                ),
            ),
        )
    } catch (e: retrofit2.HttpException) {
        @Suppress("UNCHECKED_CAST")
        (e.response() as retrofit2.Response<UserInfo<SubscriptionState>>?) ?: throw e
    }

/** The subscribed devices of the query's email. */
suspend fun ChatModel.getSubscriptions(query: SubscriptionQuery): List<DeviceInfo2> = getSubscriptions(query as ModelRequest)

suspend fun DeviceService.getSubscriptions(query: SubscriptionQuery): List<DeviceInfo2> = getSubscriptions(query as ModelRequest)

/** Encodes one URL path segment (spaces as %20). */
fun encodePathSegment(segment: String): String = URLEncoder.encode(segment, "UTF-8").replace("+", "%20")

/** The local ColorOS build: OTA version (ro.build.version.ota) and version name. */
object DeviceBuild {
    class Info(val otaVersion: String, val versionName: String, val romVersion: String)

    fun read(context: Context): Info {
        val ota = systemProperty("ro.build.version.ota")
        val name = systemProperty("ro.build.ota.versionname").ifEmpty { systemProperty("ro.build.display.id") }
        val rom = systemProperty("ro.build.version.oplusrom")
        return Info(ota, name, rom)
    }

    /** A system property, "" when absent or unreadable. */
    fun systemProperty(key: String): String = try {
        val get = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
        (get.invoke(null, key) as String?)?.trim() ?: ""
    } catch (e: Exception) {
        ""
    }
}

/** Whether email has a valid verified session on a platform ("coloros" / "flyme"). */
object AuthService {
    fun coloros(platform: String, email: String): Boolean = hasSession(platform, email)

    fun hasSession(platform: String, email: String): Boolean =
        email.isNotBlank() && UserSessionStore.instance.hasValidSession(platform, email)
}
