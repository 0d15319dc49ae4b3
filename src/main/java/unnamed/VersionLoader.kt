/*
 * Loads the newest version for one device and publishes it into the view model's state flows and
 * the repository. Up to four API calls are made: the latest and fallback single versions, then
 * their two lists, which are merged into a per-model history. One of the two single results is
 * picked, and its fields are copied into the view model and saved one by one. The view model is
 * the shared state; requestId ties each loader to one request so that only the newest may clear
 * the busy flags.
 */
package unnamed

import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Holds one device and the request number it was started for, so every load runs against a fixed
 * snapshot of both.
 */
class VersionLoader(
    private val viewModel: UpdateViewModel,
    private val device: DeviceInfo,
    private val requestId: Long
) {

    /**
     * Suspends on network calls; cancellation is always rethrown, while any other failure becomes
     * an error message instead of escaping.
     */
    suspend fun load() {
        val model = device.model
        val deviceId = device.id
        val all = viewModel.repository
        try {
            // A null current selection counts as a different model, so the first load always
            // resets the view model.
            val sameModel = viewModel.selectedDevice.value?.model == model
            if (!sameModel) {
                viewModel.reset()
            }

            viewModel.selectedDevice.value = device
            all.saveSelectedModel(model)
            // The detail text is cleared only on a model switch, so reloading the same model keeps
            // the text already shown.
            if (!sameModel) {
                viewModel.detailText.value = ""
                all.clearDetailText()
            }
            // All three toggles are switched on both in memory and in the repository, so a
            // restored session shows the same state.
            viewModel.primaryEnabled.value = true
            all.savePrimaryEnabled(true)
            viewModel.secondaryEnabled.value = true
            all.saveSecondaryEnabled(true)
            viewModel.tertiaryEnabled.value = true
            all.saveTertiaryEnabled(true)

            // "No versions found" counts as an empty result, not as a failure
            val data: VersionInfo2? = try {
                val result = ApiClient.api.getLatestVersion(UpdateViewModel.normalizeDeviceId(deviceId))
                // Only an error containing that phrase is turned into null; a result carrying any
                // other error is kept and used as data.
                if (result.error != null && result.error.contains("No versions found")) null else result
            } catch (e: Exception) {
                val message = e.message
                // Every other exception, cancellation included, is rethrown and reaches the outer
                // handlers.
                if (message != null && message.contains("No versions found")) null else throw e
            }
            val stickerData: VersionInfo2? = try {
                val result = ApiClient.api.getFallbackVersion(UpdateViewModel.normalizeDeviceId(deviceId))
                if (result.error != null && result.error.contains("No versions found")) null else result
            } catch (e: Exception) {
                val message = e.message
                if (message != null && message.contains("No versions found")) null else throw e
            }

            // The early return happens only when both sources are empty; one non-null result is
            // enough to continue.
            if (data == null && stickerData == null) {
                viewModel.reset()
                viewModel.clearStoredVersion()
                viewModel.errorMessage.value = "暂无该机型的版本信息"
                viewModel.loadingState.value = false
                all.saveErrorMessage(viewModel.errorMessage.value)
                all.saveLoading(false)
                return
            }

            try {
                // If the list call fails, a one-item list built from the single result stands in,
                // or an empty list when that result is null.
                val serverList: List<VersionInfo2> = try {
                    ApiClient.api.getVersionList(UpdateViewModel.normalizeDeviceId(deviceId))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    listOf(data).filterNotNull()
                }
                val fallbackList: List<VersionInfo2> = try {
                    ApiClient.api.getFallbackVersionList(UpdateViewModel.normalizeDeviceId(deviceId))
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    listOf(stickerData).filterNotNull()
                }
                val merged = viewModel.versionMerger.merge(serverList, fallbackList)
                // Adding the pair to the map replaces any earlier history for the same model
                // instead of appending to it.
                viewModel.versionHistory.update { it + (model to merged) }
            } catch (e: Exception) {
                // The version history is optional; a failure here does not stop the update
                if (e is CancellationException) throw e
            }

            viewModel.detailsExpanded.value = false
            viewModel.historyExpanded.value = false
            // Prefer the fallback source when it is at least as new as the server one
            val comparison = if (data != null && stickerData != null) {
                val serverParts = UpdateViewModel.parseVersion(data.version)
                val fallbackParts = UpdateViewModel.parseVersion(stickerData.version)
                if (serverParts == null || fallbackParts == null) {
                    false
                } else {
                    UpdateViewModel.compareVersions(fallbackParts, serverParts) >= 0
                }
            } else {
                stickerData != null && data == null
            }

            // Both results cannot be null here, so exactly one of the two branches always runs.
            // The null check on stickerData also lets the compiler smart-cast it.
            if (comparison && stickerData != null) {
                viewModel.currentVersion.value = stickerData.version
                viewModel.releaseName.value = stickerData.releaseName
                viewModel.downloadUrl.value = stickerData.downloadUrl
                viewModel.mirrorUrl.value = stickerData.mirrorUrl
                viewModel.fileSize.value = stickerData.fileSize
                viewModel.detailUrl.value = stickerData.detailUrl
                viewModel.region.value = stickerData.region
                viewModel.channel.value = stickerData.channel
                viewModel.checksum.value = stickerData.checksum
                viewModel.fallbackStatus.value = ""
                viewModel.fallbackMessage.value = ""
                viewModel.fallbackNotes.value = stickerData.notes
                viewModel.fallbackDownloadUrl.value = stickerData.downloadUrl
                viewModel.fallbackMirrorUrl.value = stickerData.mirrorUrl
                viewModel.serverStatus.value = ""
                viewModel.serverMessage.value = ""
                // The server links are kept only when the server reports the very same version;
                // otherwise they are blanked so that they cannot point to a different build.
                if (data != null && data.version == stickerData.version) {
                    viewModel.serverDownloadUrl.value = data.downloadUrl
                    viewModel.serverMirrorUrl.value = data.mirrorUrl
                } else {
                    viewModel.serverDownloadUrl.value = ""
                    viewModel.serverMirrorUrl.value = ""
                }
                all.saveVersion(stickerData.version)
                all.saveReleaseName(stickerData.releaseName)
                all.saveDownloadUrl(stickerData.downloadUrl)
                all.saveMirrorUrl(stickerData.mirrorUrl)
                all.saveFileSize(stickerData.fileSize)
                all.saveDetailUrl(stickerData.detailUrl)
                all.saveRegion(stickerData.region)
                all.saveChannel(stickerData.channel)
                all.saveChecksum(stickerData.checksum)
                all.saveServerMessage(viewModel.serverMessage.value)
                all.saveFallbackMessage(viewModel.fallbackMessage.value)
                all.saveFallbackNotes(viewModel.fallbackNotes.value)
                all.saveFallbackDownloadUrl(viewModel.fallbackDownloadUrl.value)
                all.saveFallbackMirrorUrl(viewModel.fallbackMirrorUrl.value)
                all.saveServerDownloadUrl(viewModel.serverDownloadUrl.value)
                all.saveServerMirrorUrl(viewModel.serverMirrorUrl.value)
            } else if (data != null) {
                viewModel.currentVersion.value = data.version
                viewModel.releaseName.value = data.releaseName
                viewModel.downloadUrl.value = data.downloadUrl
                viewModel.mirrorUrl.value = data.mirrorUrl
                viewModel.fileSize.value = data.fileSize
                viewModel.detailUrl.value = data.detailUrl
                viewModel.region.value = data.region
                viewModel.channel.value = data.channel
                viewModel.checksum.value = data.checksum
                viewModel.serverStatus.value = ""
                viewModel.serverMessage.value = ""
                viewModel.serverDownloadUrl.value = data.downloadUrl
                viewModel.serverMirrorUrl.value = data.mirrorUrl
                // This mirrors the check in the other branch: the fallback notes and links are
                // shown only when they describe the same version.
                if (stickerData != null && stickerData.version == data.version) {
                    viewModel.fallbackStatus.value = ""
                    viewModel.fallbackMessage.value = ""
                    viewModel.fallbackNotes.value = stickerData.notes
                    viewModel.fallbackDownloadUrl.value = stickerData.downloadUrl
                    viewModel.fallbackMirrorUrl.value = stickerData.mirrorUrl
                } else {
                    viewModel.fallbackStatus.value = ""
                    viewModel.fallbackMessage.value = ""
                    viewModel.fallbackNotes.value = ""
                    viewModel.fallbackDownloadUrl.value = ""
                    viewModel.fallbackMirrorUrl.value = ""
                }
                all.saveVersion(data.version)
                all.saveReleaseName(data.releaseName)
                all.saveDownloadUrl(data.downloadUrl)
                all.saveMirrorUrl(data.mirrorUrl)
                all.saveFileSize(data.fileSize)
                all.saveDetailUrl(data.detailUrl)
                all.saveRegion(data.region)
                all.saveChannel(data.channel)
                all.saveChecksum(data.checksum)
                all.saveServerMessage(viewModel.serverMessage.value)
                all.saveFallbackMessage(viewModel.fallbackMessage.value)
                all.saveFallbackNotes(viewModel.fallbackNotes.value)
                all.saveServerDownloadUrl(viewModel.serverDownloadUrl.value)
                all.saveServerMirrorUrl(viewModel.serverMirrorUrl.value)
                all.saveFallbackDownloadUrl(viewModel.fallbackDownloadUrl.value)
                all.saveFallbackMirrorUrl(viewModel.fallbackMirrorUrl.value)
            }

            viewModel.loadingState.value = false
            all.saveLoading(false)
            // Saving null clears any stored error from an earlier failed load.
            all.saveErrorMessage(null)
            // Details are requested only when the chosen result supplied a non-empty detail URL.
            if (viewModel.detailUrl.value.length > 0) {
                viewModel.loadDetail(viewModel.detailUrl.value, false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception message is put into the text as is, so a null message appears as the
            // word null.
            viewModel.errorMessage.value = "获取版本信息失败: ${e.message}"
            viewModel.loadingState.value = false
            all.saveErrorMessage(viewModel.errorMessage.value)
            all.saveLoading(false)
        } finally {
            // Only the latest request may clear the busy flags
            if (requestId == viewModel.requestCounter) {
                viewModel.switchingState.value = false
                viewModel.refreshing.value = false
            }
        }
    }
}
