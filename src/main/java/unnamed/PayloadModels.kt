// The pieces of an OTA payload manifest as PayloadCache and PartitionDownloader handle them, and
// the little-endian readers of the package's ZIP records.
package unnamed

import java.io.IOException
import kotlinx.coroutines.sync.Semaphore

/** A run of blocks in the partition image: offset and length, in blocks (an Extent of the manifest). */
data class OperationRange(val offset: Long, val length: Long)

/** An install operation: its type, where its data lies in the package (absolute from the payload start) and its target extents. */
data class OperationGroup(
    val type: Int,
    val dataOffset: Long,
    val dataLength: Long,
    val dataExtents: List<OperationRange>,
)

/** A partition entry of the manifest before its totals are worked out. */
data class PartitionGroup(
    val partitionName: String,
    val partitionSize: Long,
    val sha256: String,
    val operations: List<OperationGroup>,
)

/** A payload's manifest: where it was read from, its offset in the package, block size, minor version and partitions. */
data class PayloadMetadata(
    val url: String,
    val resolvedUrl: String,
    val payloadOffset: Long,
    val blockSize: Int,
    val minorVersion: Int,
    val partitions: List<PartitionInfo>,
) : FetchResult

/** A manifest request: the package URL and the headers it is fetched with (the cache key). */
data class PayloadRequest(val url: String, val headers: Map<String, String>) : CacheKey()

/** An operation of a partition download: its index, type, data range and target extents (start block, block count). */
class PartitionOperation(
    val index: Int,
    val type: Int,
    val dataOffset: Long,
    val dataLength: Long,
    val extents: List<kotlin.Pair<Long, Long>>,
) {
    /** The extents as ExtentOutputStream reads them: start block and block count in an unnamed.Pair. */
    val extentPairs: java.util.ArrayList<Any?>
        get() = java.util.ArrayList<Any?>(extents.map { unnamed.Pair(it.first, it.second) })

    /**
     * SerializerCompanion is this class's companion: its serializer() gives PartitionOperationSerializer,
     * which writes OperationGroups as the JSON the partition:// URL carries (type, data_offset, data_length, dst_extents).
     */
    companion object : SerializerCompanion()
}

/** Types PayloadCache keeps with its entries. */
object PayloadCacheTypes {
    /** A cached manifest, when it expires and its estimated size. */
    class CacheEntry(val metadata: PayloadMetadata, val expiresAt: Long, val sizeBytes: Long)
}

/** At most permits holders at once (a RateLimiter: acquire / release, or withLock around a block). */
class SuspendingLockHolder(permits: Int) : RateLimiter(permits) {
    suspend fun <T> withLock(block: suspend () -> T): T {
        acquire()
        try {
            return block()
        } finally {
            release()
        }
    }
}

/** A payload that cannot be read: stops the parse with message. */
fun fail(message: String): Nothing = throw IOException(message)

/** The 4 bytes at offset of data, little-endian. */
fun readInt32Le(offset: Int, data: ByteArray?): Int {
    val bytes = data ?: fail("payload 数据读取失败")
    return (bytes[offset].toInt() and 0xff) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16) or
        ((bytes[offset + 3].toInt() and 0xff) shl 24)
}

/** The 2 bytes at offset of data, little-endian, unsigned. */
fun readUInt16Le(offset: Int, data: ByteArray?): Int {
    val bytes = data ?: fail("payload 数据读取失败")
    return (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8)
}

/** The 8 bytes at offset of data, little-endian. */
fun readInt64Le(offset: Int, data: ByteArray?): Long =
    (readInt32Le(offset, data).toLong() and 0xffffffffL) or (readInt32Le(offset + 4, data).toLong() shl 32)

/** A length-delimited field of at most max bytes (label names it in the error). */
fun readBoundedBytes(reader: ProtoReader, max: Int, label: String): ByteArray {
    val length = reader.readInt32()
    if (length < 0 || length > max) {
        fail("payload $label 长度无效")
    }
    return reader.readBytes(length)
}
