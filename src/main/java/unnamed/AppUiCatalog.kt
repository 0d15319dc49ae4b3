// Read and write access of the version list page (CategoryContent) to the two brands' view models: the device
// catalog, the selected device, the subscribed devices, and the select / subscribe actions of a catalog row.
@file:JvmName("AppUiCatalog")

package unnamed

import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The title of a version list view. */
fun categoryTitle(category: UpdateCategory?): String = when (category) {
    UpdateCategory.OfficialUpdates -> "版本推送记录"
    UpdateCategory.Subscriptions -> "机型订阅"
    else -> "机型版本列表"
}

/** The device catalog of the view model (ColorOS UpdateViewModel or Flyme FirmwareViewModel). */
fun catalogModels(viewModel: Any?): List<*> = when (viewModel) {
    is UpdateViewModel -> (viewModel.models as StateFlow<*>).value as? List<*> ?: emptyList<Any?>()
    is FirmwareViewModel -> viewModel.modelsStateFlow.value
    else -> emptyList<Any?>()
}

/** Whether the catalog is still loading. */
fun catalogLoading(viewModel: Any?): Boolean = when (viewModel) {
    is UpdateViewModel -> (viewModel.isCatalogLoading as StateFlow<*>).value == true
    is FirmwareViewModel -> viewModel.catalogLoadingStateFlow.value
    else -> false
}

/** The selected device, or null. */
fun selectedModel(viewModel: Any?): Any? = when (viewModel) {
    is UpdateViewModel -> (viewModel.selectedModel as StateFlow<*>).value
    is FirmwareViewModel -> viewModel.selectedDeviceStateFlow.value
    else -> null
}

/** The keys (model codes) of the subscribed devices. */
fun subscribedKeys(viewModel: Any?): Set<*> = when (viewModel) {
    is UpdateViewModel -> (viewModel.subscribedModels as StateFlow<*>).value as? Set<*> ?: emptySet<Any?>()
    is FirmwareViewModel -> viewModel.subscribedModelsStateFlow.value
    else -> emptySet<Any?>()
}

/** The text of a catalog row. */
fun modelLabel(model: Any?): String = when (model) {
    is DeviceInfo -> model.label
    is DeviceModel -> if (model.name.isNullOrEmpty()) model.code ?: "" else model.name
    null -> ""
    else -> model.toString()
}

/** The key of a catalog row (its model code). */
fun modelKey(model: Any?): String = when (model) {
    is DeviceModel -> model.code ?: model.id ?: ""
    null -> ""
    else -> model.toString()
}

/** Selects the device of a catalog row (saved as the selected model); the view model then loads its versions. */
fun selectCatalogModel(viewModel: Any?, model: Any?) {
    when (viewModel) {
        is UpdateViewModel -> if (model is DeviceInfo) viewModel.pickModel(model)
        is FirmwareViewModel -> if (model is DeviceModel) viewModel.selectModel(model)
    }
}

/**
 * A Flyme row of the model version list: selects the device and loads its version history (shown under the row) in
 * the saved release channel, which the "版本类型" row then shows.
 */
fun selectFlymeModelVersions(viewModel: FirmwareViewModel, model: DeviceModel) {
    viewModel.pickModel(model)
    viewModel.viewModelScope.launch {
        viewModel.releaseChannelState.value = viewModel.settings.loadReleaseChannel()
        viewModel.loadVersionHistory(model, false)
    }
}

/**
 * The subscribe toggle of a catalog row. ColorOS: ToggleModelSubscription flips the model's subscription (the
 * server's with an email, else kept locally). Flyme: UnsubscribeCoroutine (toggleSubscription) does the same.
 */
fun subscribeCatalogModel(viewModel: Any?, model: Any?) {
    when (viewModel) {
        is UpdateViewModel -> if (model is DeviceInfo) {
            viewModel.viewModelScope.launch { ToggleModelSubscription(viewModel, model).invoke(this) }
        }
        is FirmwareViewModel -> if (model is DeviceModel) {
            viewModel.viewModelScope.launch { viewModel.toggleSubscription(model) }
        }
    }
}

