// Reads the partitions of an OTA package from its payload.bin manifest (PayloadCache).
package unnamed

object PartitionParser {
    /**
     * The payload manifest of the package at url (a ZIP with payload.bin, or payload.bin itself),
     * fetched by HTTP ranges with headers: CachedFetch (kept for 5 minutes, at
     * most 2 reads at a time).
     */
    suspend fun parse(url: String, headers: Map<String, String>): PayloadMetadata =
        kotlinx.coroutines.coroutineScope(CachedFetch(url, headers, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            as PayloadMetadata? ?: throw java.io.IOException("解析分区文件失败")
}

/** Where the full package of a version is downloaded from: resolves its link and request headers. */
interface FullPackageSource {
    suspend fun resolveLink(): kotlin.Pair<String, Map<String, String>>?
}
