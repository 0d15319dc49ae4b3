/*
 * Builds one device's version catalog from the stable channel, plus daily when channelType is
 * include_daily. Each channel is fetched twice, first plain and then with daily builds, and the
 * repository merges the two lists. Warnings from failed fetches collect in a shared holder and
 * travel with the merged result.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.ktx.ValueHolder

class VersionListLoader(
    private val channelType: String,
    private val mapper: VersionRepository,
    private val source: DeviceInfo
) {
    suspend fun load(): CatalogFetchResult {
        // Stays null unless a tolerated fetch fails; then it carries the partial-data warning into
        // CatalogFetchResult.
        val result = ValueHolder<String?>(null)
        val channels: List<String> = if (channelType == "include_daily") {
            CollectionUtils.asList(arrayOf("stable", "daily"))
        } else {
            CollectionUtils.singletonList("stable")
        }

        val versions = ArrayList<Any>()
        for (channel in channels) {
            versions.addAll(this.fetchVersions(this.source, result, channel, false))
        }

        val daily = ArrayList<Any>()
        for (channel in channels) {
            daily.addAll(this.fetchVersions(this.source, result, channel, true))
        }
        return CatalogFetchResult(this.mapper.merge(versions, daily), result.value)
    }

    private suspend fun fetchVersions(
        device: DeviceInfo,
        result: ValueHolder<String?>,
        channel: String,
        includeDaily: Boolean
    ): List<Any> {
        try {
            val deviceId = device.deviceId()
            return if (includeDaily) {
                FusionUpdaterApi.getSessionService()
                    .fetchVersionListWithDaily(deviceId, channel)
            } else {
                FusionUpdaterApi.getSessionService()
                    .fetchVersionList(deviceId, channel)
            }
        } catch (ex: CancellationException) {
            // Rethrown so cancellation is never turned into an empty list.
            throw ex
        } catch (ex: Exception) {
            val message: String? = ex.message
            // A channel without any versions is skipped without a warning
            if (message == null || !StringUtils.contains(message, "No versions found", false)) {
                // Only the plain stable list is required: its failure aborts the whole load, while
                // any other failure leaves that list empty and sets the warning.
                if (channel == "stable" && !includeDaily) {
                    throw ex
                }
                result.value = "部分版本获取失败，当前显示已获取的数据"
            }
            return emptyList()
        }
    }
}
