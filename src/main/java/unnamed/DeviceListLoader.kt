/*
 * Fetches the device catalog from the session service, filters it, publishes it to the view
 * model's device list state and saves it through the settings repository. If no device is selected
 * yet, it picks the catalog entry whose model equals the phone's product model, marks it,
 * publishes it and persists its model. With notify set, subscribed is raised before the fetch and
 * lowered in finally, where the callback then gets whether the save was reached.
 */
package unnamed

class DeviceListLoader(
    private val notify: Boolean,
    private val owner: FirmwareViewModel,
    private val callback: (Boolean) -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The loader as the settings screen launches it (the completion is the launch's own). */
    constructor(notify: Boolean, owner: FirmwareViewModel, callback: (Boolean) -> Unit, completion: kotlin.coroutines.Continuation<*>?) :
        this(notify, owner, callback)

    /**
     * Lets the loader run as a coroutine block; the scope is unused and the work runs in the
     * zero-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val selectedDevice = owner.selectedDeviceState
        val settingsRepository = owner.settingsRepository
        val deviceList = owner.deviceListState
        val subscribed = owner.subscribedState

        if (notify) {
            subscribed.updateState(null, true)
        }

        var success = false
        try {
            var devices = FusionUpdaterApi.sessionService.fetchDevices()
            devices = FirmwareViewModel.filterSupportedDevices(devices, true)
            deviceList.updateState(null, devices)
            settingsRepository.saveCatalogJson(devices)
            success = true
            val currentSelection = selectedDevice.value
            if (currentSelection == null) {
                val productModel = DeviceUtils.getMeizuProductModel()
                if (productModel.length > 0) {
                    // Exact model equality, and the first match wins.
                    val matched = devices.firstOrNull { it.deviceModel() == productModel }
                    if (matched != null) {
                        matched.markSelected()
                        selectedDevice.updateState(null, matched)
                        settingsRepository.persistSelectedDevice(matched.deviceModel())
                    }
                }
            }
        } catch (_: Exception) {
            // Any exception, including one from the selection steps after the save, publishes the
            // filtered empty list; success keeps whatever value it had reached.
            deviceList.updateState(null, FirmwareViewModel.filterSupportedDevices(emptyList(), true))
        } finally {
            if (notify) {
                subscribed.updateState(null, false)
            }
            callback(success)
        }
    }
}
