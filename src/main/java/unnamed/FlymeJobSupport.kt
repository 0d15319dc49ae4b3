// What the Flyme view model's jobs (FlymeRefreshAction, DeviceListLoader) name: its settings and catalog under
// their names, and the collectors that copy saved settings into its state.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The Flyme view model's settings and catalog, as FlymeRefreshAction uses them. */
class FlymeRepository(private val owner: FirmwareViewModel) {
    /** The saved email. */
    val first: Flow<String> get() = owner.settings.emailFlow

    /** The saved email-notification switch. */
    val second: Flow<Boolean> get() = owner.settings.hasSubscriptionsFlow

    /** Reloads the device catalog from the server into the view model. */
    suspend fun refreshDevices() {
        owner.modelsState.value = FirmwareViewModel.filterModels(owner.versionRepository.fetchModels(true), true)
    }

    /** Refreshes the account record (premium status) of the email. */
    suspend fun syncAccount(email: String) {
        if (email.isNotBlank()) owner.refreshToken()
    }

    /** Stores the version type (version request type). */
    suspend fun saveVersionType(channel: String) = owner.settings.saveVersionType(channel)

    /** The saved version type (version request type). */
    suspend fun loadVersionType(): String = owner.settings.loadVersionType()

    /** Stores whether updates are checked automatically. */
    suspend fun setAutoCheck(enabled: Boolean) = owner.settings.putFlag("flyme_auto_check", enabled)
}

/** Copies a saved setting into the view model: kind 0 the email, kind 1 the email-notification switch. */
class FlymeStateCollector(private val owner: FirmwareViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> owner.emailState.value = value as? String ?: ""
            else -> owner.hasSubscriptionsState.value = value == true
        }
    }
}

val FirmwareViewModel.firmwareRepository: FlymeRepository get() = FlymeRepository(this)

/** The email the account calls are made for. */
val FirmwareViewModel.passportToken: String get() = emailState.value

/** The release channel on screen ("follow_device", "stable", "daily"). */
val FirmwareViewModel.currentChannel: MutableStateFlow<String> get() = channelState

val FirmwareViewModel.selectedDevice: StateFlow<DeviceModel?> get() = selectedDeviceState

/** The selection is locked while the catalog loads. */
val FirmwareViewModel.isSelectionLocked: StateFlow<Boolean> get() = catalogLoadingState

/** Whether updates are checked for this device. */
val FirmwareViewModel.canCheckUpdate: MutableStateFlow<Boolean> get() = autoRefreshState

/** Reloads the versions of the selected device. */
fun FirmwareViewModel.loadSystemInfoAsync(force: Boolean) = reload(force)

// ---- DeviceListLoader ----

val FirmwareViewModel.settingsRepository: SettingsRepository get() = settings

@Suppress("UNCHECKED_CAST")
val FirmwareViewModel.deviceListState: MutableStateFlow<List<DeviceInfo>>
    get() = modelsState as MutableStateFlow<List<DeviceInfo>>

/** The Flyme device catalog (api/flyme/devices/). */
suspend fun DeviceService.fetchDevices(): List<DeviceInfo> = getDevices()

/** filterModels for catalog entries, keeping them catalog entries. */
fun FirmwareViewModel.Companion.filterSupportedDevices(devices: List<DeviceInfo>, includeNeo: Boolean): List<DeviceInfo> =
    filterModels(devices, includeNeo).map { it as? DeviceInfo ?: DeviceInfo(it.id, it.name, it.code, it.deviceName) }

/** The product model of a catalog device (its model code). */
fun DeviceInfo.deviceModel(): String = model

/**
 * Marks the device as the picked one. The catalog entry keeps no selection of its own: the caller then puts it in
 * the view model's selectedDeviceState and saves it, so there is nothing to record here.
 */
fun DeviceInfo.markSelected() = Unit
