/*
 * Sets up a view model's device-selection state. It reads the email, device list and firmware
 * record from the repository, then fills the catalog either from cache or from the network and
 * chooses a selected device. Catalog refresh, account details, download observation and local
 * system info are started with launch in the caller's scope, so they keep running after this
 * function returns. busyState is cleared on every exit, and cancellation is passed on to the
 * scope.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineDeviceSelector(
    private val viewModel: UpdateViewModel
) {
    /**
     * Declared as an extension on CoroutineScope so that each launch below becomes a child of the
     * caller's scope instead of a scope owned by this class.
     */
    suspend fun CoroutineScope.selectDevice() {
        with(viewModel) {
            try {
                val email = repository.fetchUserEmail()
                emailState.value = email
                verifiedState.value = true
                deviceListState.value = repository.fetchDeviceList()
                runInBackground.value = true
                refreshAll()
                requestRefresh()

                // A failure here is kept inside this block: the finally sets both record flags
                // whether the fetch succeeds, returns null or throws, and initialization then
                // continues with the catalog.
                try {
                    val updateInfo = repository.fetchFirmwareRecord(platform, email)
                    updateInfo?.let {
                        fetchLabelState.value = it.fetchLabel
                        accountNameState.value = it.accountName
                        lastFetchIdState.value = it.lastFetchId
                        lastLatentHashState.value = it.lastLatentHash
                        subEnabledState.value = it.subEnabled
                        currentVersionState.value = it.currentVersion
                    }
                } catch (e: Exception) {
                    e.message
                } finally {
                    recordLoadedState.value = true
                    recordCheckedState.value = true
                }

                catalogState.value = repository.fetchCachedCatalog()
                catalogState.value.size
                val localModel = DeviceUtils.getModel()
                scrollMemory.clear()

                if (catalogState.value.isEmpty()) {
                    // No cached catalog: download it and preselect this device's model
                    try {
                        val blob = ColorOSModel.service.fetchAll()
                        catalogState.value = blob
                        repository.saveCatalogJson(blob)
                        repository.saveCatalogFetchTime(System.currentTimeMillis())

                        // With an empty local model nothing is preselected, but the downloaded
                        // catalog and its fetch time are still saved.
                        if (localModel.isNotEmpty()) {
                            val localDevice = blob.find { it.model == localModel }
                            if (localDevice != null) {
                                selectedDevice.value = localDevice
                                repository.saveSelectedModel(localDevice.model)
                                selectVersion(localDevice)
                            } else {
                                Log.d("ColorOSViewModel", "未找到匹配的本机设备型号: $localModel")
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("ColorOSViewModel", "初始化设备列表失败: ${e.message}")
                    }
                } else {
                    // While this settings flag is true, the saved model is not restored, but the
                    // staleness check below still runs.
                    if (SettingsRepository.getInstance().flow.value) {
                        Log.d("ColorOSViewModel", "正在进行品牌切换，跳过设备选择恢复以避免跨品牌冲突")
                    } else {
                        // Restore the previously selected device
                        val savedModel = repository.loadSelectedModel()
                        if (savedModel.isNotEmpty()) {
                            val savedDevice = catalogState.value.find { it.model == savedModel }
                            if (savedDevice != null) {
                                selectedDevice.value = savedDevice
                                // A saved device that matches this phone's model goes through
                                // selectVersion; any other model goes through applyVersion.
                                if (savedDevice.model == localModel) {
                                    selectVersion(savedDevice)
                                } else {
                                    applyVersion(savedDevice)
                                }
                            } else {
                                Log.d("ColorOSViewModel", "未找到之前选择的设备: $savedModel")
                            }
                        }
                    }

                    if (!skipAutoCheck) {
                        // The refresh runs in the background only when skipAutoCheck is false and
                        // isOlderThanDay reports the stored fetch time as stale; until then the
                        // cached catalog stays in catalogState.
                        if (UpdateViewModel.isOlderThanDay(repository.getCatalogFetchTime())) {
                            launch { refreshCatalog() }
                        }
                    }
                }

                savedPreferenceState.value = repository.loadSavedPreference()
                savedOptionState.value = repository.loadSavedOption()
                savedFlagState.value = repository.loadSavedFlag()

                launch { loadAccountDetails(email) }
                launch { observeDownloads() }
                launch { refreshLocalSystemInfo() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("ColorOSViewModel", "设备选择初始化失败: ${e.message}", e)
            } finally {
                busyState.value = false
            }
        }
    }
}
