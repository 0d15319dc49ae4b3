// The Flyme view model's version repository: the device catalog, the merged full/incremental version lists (newest
// first by the Flyme version order) and the per-model version history, with the history loader's state.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class VersionRepository {
    /** The version order (compareFlymeVersions); Java reads it as the field comparator. */
    @JvmField var comparator: Any? = null

    var versionComparator: ((String, String) -> Int)?
        @Suppress("UNCHECKED_CAST")
        get() = comparator as ((String, String) -> Int)?
        set(value) {
            comparator = value
        }

    /** The per-model version history and its loading state. */
    var loader: VersionHistoryLoader = VersionHistoryLoader(true)

    @Volatile
    private var models: List<DeviceModel> = emptyList()

    /** The Flyme device catalog: the last one fetched, or a new fetch when forced or none is held yet. */
    suspend fun fetchModels(force: Boolean): List<DeviceModel> {
        val held = models
        if (!force && held.isNotEmpty()) {
            return held
        }
        val fetched: List<DeviceModel> = FlymeApiClient.service.getDevices()
        models = fetched
        return fetched
    }

    /** The full and incremental versions in one list, newest first; on the same version the full package comes first. */
    fun mergeVersions(full: List<Any?>, incremental: List<Any?>): List<Any> {
        val all = ArrayList<Any>(full.size + incremental.size)
        full.filterNotNullTo(all)
        incremental.filterNotNullTo(all)
        val order = versionComparator ?: return all
        return all.sortedWith { a, b -> order(versionOf(b), versionOf(a)) }
    }

    /** mergeVersions under the name VersionListLoader calls it by. */
    fun merge(versions: List<Any?>, daily: List<Any?>): List<Any> = mergeVersions(versions, daily)

    /**
     * The version history of a model: its full and incremental versions in the saved release channel(s)
     * ("include_daily" adds the daily channel), merged.
     */
    suspend fun fetchHistory(email: String, model: DeviceModel): CatalogFetchResult {
        val channel = try {
            SettingsRepository(SettingsStore.appContext).loadReleaseChannel()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "stable"
        }
        val device = model as? DeviceInfo ?: DeviceInfo(model.id, model.name, model.code, model.deviceName)
        return VersionListLoader(channel, this, device).load()
    }

    private fun versionOf(entry: Any): String = when (entry) {
        is FirmwareVersion -> entry.version
        is VersionInfo2 -> entry.version
        else -> entry.toString()
    }
}

/**
 * The version history of each model (by model code): history, the warning or error of its last load (status), and
 * the models being loaded. keepCache: a loaded history is answered again without a request unless refreshed.
 */
class VersionHistoryLoader(val keepCache: Boolean) {
    val history = MutableStateFlow<Map<String, List<Any?>>>(emptyMap())
    val status = MutableStateFlow<Map<String, String?>>(emptyMap())
    val loadingModels = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Loads the history of key with fetch and keeps it; returns the versions. email gives the account the request is
     * made for (a blank email loads nothing). A failure is kept as the key's status and gives null.
     */
    suspend fun load(key: String, refresh: Boolean, email: () -> String, fetch: suspend () -> CatalogFetchResult): Any? {
        val held = history.value[key]
        if (keepCache && !refresh && held != null) {
            return held
        }
        if (email().isBlank()) {
            status.update { it + (key to "请先绑定邮箱") }
            return null
        }
        loadingModels.update { it + key }
        try {
            val result = fetch()
            @Suppress("UNCHECKED_CAST")
            val versions = (result.versions as List<Any?>?) ?: emptyList()
            history.update { it + (key to versions) }
            status.update { it + (key to result.warning) }
            return versions
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            status.update { it + (key to (e.message ?: "获取版本信息失败，请稍后重试")) }
            return null
        } finally {
            loadingModels.update { it - key }
        }
    }
}
