/*
 * Device-matching and catalog-loading routines for two view models. loadLatestVersions fills
 * catalogState from the remote device list, and the two check functions poll that state for up to
 * 500 ms before matching the current device's model against it. A match on the expected ROM is
 * selected, persisted and handed to a version check, while every other outcome, including an
 * exception, only sets a completion flag. Two CatalogSource helpers wrap a load or a stored fetch
 * together with a version number.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun UpdateViewModel.checkVendorSubscription(receiver: CoroutineScope) {
        val catalogState = this.catalogState
        val resultCallback = this.resultCallback
        // count grows by 50 per pass, so there are at most 10 waits of 50 ms; a catalog still
        // empty afterwards falls through to the no-match branch.
        var count = 0

        try {
            // Wait up to 500 ms for the catalog to be loaded
            while (catalogState.value.isEmpty() && count < 500) {
                delay(50)
                count += 50
            }

            val model = DeviceUtils.getProductModel()
            // Only a ROM name exactly equal to "ColorOS" enables selection; on any other ROM a
            // matched model still just reports completion.
            val enabled = DeviceUtils.getRomName() == "ColorOS"

            if (model.length <= 0) {
                resultCallback.value = true
                return
            }

            // Takes the first entry whose modelCode equals the product model exactly; later
            // duplicates are ignored.
            val match = catalogState.value.firstOrNull { it.modelCode == model }

            if (match == null) {
                val value = catalogState.value
                val list = ArrayList<String>(value.size)
                for (entry in value) {
                    val modelName = entry.modelCode
                    list.add(modelName)
                }
                list.toString()
                resultCallback.value = true
            } else {
                if (!enabled) {
                    resultCallback.value = true
                } else {
                    // The selection is set before saving and the version check, so it stays set
                    // even if either throws, and the catch below then signals completion.
                    selectedDevice.value = match
                    val modelCode = match.modelCode
                    repository.saveSelectedModel(modelCode)
                    checkLatestVersion(match)
                }
            }
        } catch (e: Exception) {
            resultCallback.value = true
        }
    }

internal suspend fun UpdateViewModel.loadLatestVersions(scope: CoroutineScope, showLoading: Boolean, onComplete: (Boolean) -> Unit) {
        val catalogState = this.catalogState
        val loadingState = this.loadingState
        var success = false

        if (showLoading) {
            loadingState.value = true
        }

        try {
            val list = AuthService.api.getDevices()
            // If saveCatalogJson throws after this assignment, the catch replaces the fresh list
            // with an empty one and success stays false.
            catalogState.value = list
            repository.saveCatalogJson(list)
            success = true
        } catch (e: Exception) {
            catalogState.value = emptyList()
        } finally {
            // Runs on both paths, so the loading flag raised above is cleared and onComplete
            // receives the outcome.
            if (showLoading) {
                loadingState.value = false
            }
            onComplete(success)
        }
    }

internal suspend fun CatalogSource.pollCatalog(refresh: Boolean, fallbackVersion: Int): Any {
        val result = try {
            load(refresh)
        } catch (e: Throwable) {
            // The version is only re-read when a refresh was requested
            val version = if (!refresh) fallbackVersion else versionStore().read()
            FailedResult(e, version)
        }
        // Pairs the result, either load's value or a FailedResult with the error, with the refresh
        // flag it was obtained under.
        return Pair(result, refresh)
    }

internal suspend fun CatalogSource.loadStoredValue(refresh: Boolean, fallbackVersion: Int): Any {
        val value = storage.value.fetch(FetchCommand(3, null))
        val version = if (!refresh) fallbackVersion else versionStore().read()
        // A null fetch gives 0; otherwise the value's hashCode is used, so equal values give equal
        // numbers.
        val intValue = if (value != null) value.hashCode() else 0
        return VersionedValue(intValue, version, value)
    }

internal suspend fun AppViewModel.checkDeviceSupport(scope: CoroutineScope) {
        val catalogState = this.catalogState
        var count = 0

        try {
            // Wait up to 500 ms for the catalog to be loaded
            while (catalogState.value.isEmpty() && count < 500) {
                delay(50)
                count += 50
            }

            // The model from getModelOrDefault wins; getProductModel is consulted only when that
            // is empty.
            var sequence: String = DeviceUtils.getModelOrDefault()
            if (sequence.length == 0) {
                sequence = DeviceUtils.getProductModel()
            }
            val enabled = DeviceUtils.getRomName() == "Flyme"

            // An empty model or the fixed placeholder string ends the check at once with
            // deviceCheckDone set.
            if (sequence.length <= 0 || sequence == "\u672a\u77e5\u578b\u53f7") {
                deviceCheckDone.value = true
                return
            }

            // Entries are matched by name() rather than modelCode, and the first equal name wins.
            val match = catalogState.value.firstOrNull { it.name() == sequence }

            if (match == null) {
                val value = catalogState.value
                val list = ArrayList<String>(value.size)
                for (entry in value) {
                    list.add(entry.name())
                }
                list.toString()
                deviceCheckDone.value = true
            } else if (!enabled) {
                deviceCheckDone.value = true
            } else {
                // The matched entry is selected, stored, saved by name and then passed to
                // checkDeviceUpdate, only when the ROM is "Flyme".
                match.select()
                selectedState.value = match
                repository.saveSelectedModel(match.name())
                checkDeviceUpdate(match)
            }
        } catch (e: Exception) {
            deviceCheckDone.value = true
        }
    }
