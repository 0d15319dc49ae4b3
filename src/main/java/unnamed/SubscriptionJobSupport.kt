// What the app's subscription jobs (UnsubscribeCoroutine, ToggleModelSubscription, SubscribeWorker, UnsubscribeAllJob,
// SubscriptionSync*, SubscriptionRefreshCoroutine) name: the view model under their names (adapters over the brand
// view models), the request bodies under theirs, and the service calls under theirs, each handing on to the
// Retrofit services (ChatModel: api/coloros/subscriptions/..., DeviceService: api/flyme/subscriptions/...).
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

// ---------------------------------------------------------------- state-flow calls under obfuscated names

/** Sets value; with a non-null expect only while the flow still holds expect. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expect: Any?, value: T): Boolean =
    if (expect == null) {
        this.value = value
        true
    } else {
        compareAndSet(expect as T, value)
    }

fun <T> MutableStateFlow<T>.k(expect: Any?, value: T): Boolean = updateState(expect, value)

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.j(value: Any?) {
    this.value = value as T
}

fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}

// ---------------------------------------------------------------- devices

/** The model key a device is subscribed under (its catalog key). */
val DeviceInfo.deviceModel: String get() = key

/** The name the subscription endpoints take for a device (its codename). */
fun DeviceInfo.serverDeviceId(): String = deviceName

// ---------------------------------------------------------------- request bodies

/** subscribe-device body for one device (deviceName) or several (deviceNames). */
fun DeviceSubscribeRequest(deviceName: String?, deviceNames: List<String>?, email: String, enableNotifications: Boolean) =
    SubscribeDeviceRequest(
        (if (deviceName != null) 1 else 0) or (if (deviceNames != null) 2 else 0) or 4 or 8,
        deviceName, deviceNames, email, enableNotifications,
    )

/** The same body, as ToggleModelSubscription names it. */
fun SubscribeRequest(deviceName: String?, deviceNames: List<String>?, email: String, enableNotifications: Boolean) =
    DeviceSubscribeRequest(deviceName, deviceNames, email, enableNotifications)

/** unsubscribe-device body. */
fun DeviceSubscriptionRequest(deviceName: String, email: String) = UnsubscribeDeviceRequest(deviceName, email)

/** notification-settings body (ColorOS). */
fun NotifyRequest(email: String, enabled: Boolean) = NotificationSettingsRequest(email, enabled)

/** Body {"email"} of unsubscribe-all-devices. */
class EmailRequest(email: String) : ModelRequest(email)

// ---------------------------------------------------------------- answers

/** The server's refusal text of a subscription answer, else fallback. */
fun subscriptionFailureText(response: Any?, fallback: String): String {
    val message = when (response) {
        is UserInfo<*> -> (response.data as? SubscriptionState)?.message?.takeIf { it.isNotBlank() } ?: response.message
        is SubscriptionState -> response.message
        is retrofit2.Response<*> -> return UpdateViewModel.errorMessage(response, fallback)
        else -> null
    }
    return if (message.isNullOrBlank()) fallback else message
}

/** The answer of a subscription call as a retrofit response (the body on success, the HTTP error otherwise). */
suspend fun <T> asResponse(call: suspend () -> T): retrofit2.Response<T> =
    try {
        retrofit2.Response.success(call())
    } catch (e: retrofit2.HttpException) {
        @Suppress("UNCHECKED_CAST")
        (e.response() as retrofit2.Response<T>?) ?: throw e
    }

/** The state of a subscription answer; an HTTP refusal reads as an unsuccessful state with the status text. */
val retrofit2.Response<SubscriptionState>.body: SubscriptionState
    get() = body() ?: SubscriptionState(false, message(), emptyList(), false, false)

/** A subscription answer under the name ToggleModelSubscription reads it by. */
val retrofit2.Response<SubscriptionState>.status: SubscriptionState get() = body

// ---------------------------------------------------------------- the ColorOS service under the jobs' names

/** Switches email notifications (api/coloros/subscriptions/notification-settings). */
suspend fun ChatModel.updateNotifyConfig(request: NotificationSettingsRequest): UserInfo<SubscriptionState> =
    updateNotificationSettings(request)

/** Subscribes devices (subscribe-device); a refusal is an unsuccessful response. */
suspend fun ChatModel.subscribe(request: SubscribeDeviceRequest): retrofit2.Response<SubscriptionState> =
    asResponse { subscribeDevice(request).data }

/** Cancels every device subscription of email (unsubscribe-all-devices); a refusal is an unsuccessful response. */
suspend fun ChatModel.unsubscribeAll(request: EmailRequest): retrofit2.Response<SubscriptionState> =
    asResponse { unsubscribeAllDevices(request).data }

/** The ColorOS service, as the subscription jobs name its holder. */
object UpdaterApi {
    val updaterService: ChatModel get() = FusionUpdaterApi.updaterService
}

// ---------------------------------------------------------------- the Flyme view model under UnsubscribeCoroutine's names

/** FirmwareViewModel as UnsubscribeCoroutine names its parts (the subscribed set, email, notifications switch). */
class HlicenseViewModel(val owner: FirmwareViewModel) {
    val versionListState: MutableStateFlow<Set<String>> get() = owner.subscribedModelsState
    val emailAddress: MutableStateFlow<String> get() = owner.emailState
    val notificationEnabledState: MutableStateFlow<Boolean> get() = owner.hasSubscriptionsState
    val settingsRepository: SettingsRepository get() = owner.settings
    val application: Application get() = owner.context

    fun subscriptionFailureMessage(response: Any?): String = subscriptionFailureText(response, "普通用户最多只能订阅 3 个机型")
}

/** Subscribes or unsubscribes device on the Flyme view model (UnsubscribeCoroutine). */
suspend fun FirmwareViewModel.toggleSubscription(device: DeviceInfo) = HlicenseViewModel(this).unsubscribeCoroutine(device)

/**
 * A Flyme catalog row ("机型订阅") as UnsubscribeCoroutine takes it: keyed by its model code (deviceId), as the
 * subscribed set and syncSubscriptions key Flyme models, the code also naming it to the server.
 */
suspend fun FirmwareViewModel.toggleSubscription(model: DeviceModel) =
    toggleSubscription(DeviceInfo(model.id, model.name, model.code, model.code))

// ---------------------------------------------------------------- ColorOS view model under the jobs' names

/** The application a view model runs in. */
val AppViewModel.app: Application get() = context

/** Saves the subscribed model keys (UnsubscribeAllJob's name). */
suspend fun SettingsRepository.updateJob(models: Set<String>) = saveSubscribedModels(models)

/** The subscribe-all permission check's answer: its data tells whether the account may subscribe every model. */
typealias PermissionResponse = UserInfo<SubscriptionState>

/** Body of subscriptions/subscribe-all: the email and the notification switch. */
fun PermissionRequest(email: String, enableNotifications: Boolean): SubscribeAllRequest =
    ColorOSSubscribeAllRequest(email, enableNotifications)

/**
 * Subscribes every catalog model of the request's email on the server (subscriptions/subscribe-all); the answer's
 * data tells whether the account may (can_subscribe_all). A refusal (403) reads as a refused answer.
 */
suspend fun ChatModel.checkPermission(request: SubscribeAllRequest): PermissionResponse =
    try {
        subscribeAll(request)
    } catch (e: retrofit2.HttpException) {
        val text = try { e.response()?.errorBody()?.string() } catch (x: Exception) { null }
        UserInfo(SubscriptionState(false, text ?: e.message(), emptyList(), false, false), text ?: e.message())
    }

/**
 * UpdateViewModel as SubscribeWorker names its parts: the subscribed models, the email and its notification switch,
 * the catalog, the status message and the settings.
 */
class SubscribeAllHost(val owner: UpdateViewModel) {
    val subscribedModels: MutableStateFlow<Set<String>> get() = owner.savedTagsState
    val email: MutableStateFlow<String> get() = owner.emailFlow
    val emailEnabled: MutableStateFlow<Boolean> get() = owner.notifyOnSaveState
    val devices: MutableStateFlow<List<BackupMetaData>> get() = owner.catalogState
    val message: MutableStateFlow<String> get() = owner.loadingState.status
    val repository: SettingsRepository get() = owner.settings

    companion object {
        /** A status text laid out for the status line. */
        fun formatMessage(text: String): String = UpdateViewModel.wrapLines(text)

        /** The refusal text of a permission answer, else fallback. */
        fun errorMessage(response: PermissionResponse, fallback: String): String = subscriptionFailureText(response, fallback)
    }
}

/** The model of a catalog device (its name for any other device). */
val Device.model: String get() = (this as? DeviceInfo)?.model ?: name
