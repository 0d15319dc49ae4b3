/*
 * Reads the metadata of an update package through ranged requests and keeps recent results in a
 * small in-memory cache. loadManifest opens a RangeDownloader and finds where payload.bin starts:
 * offset 0 for a bare payload, or through findPayloadEntry for a ZIP. It then validates the
 * 24-byte payload header and decodes the protobuf manifest into partitions, operations and
 * extents, with safeAdd guarding the offset sums. The result becomes PayloadMetadata and, under
 * the cache lock, is stored with a size estimate from estimateSize, bounded by age, count and byte
 * total. fetchBlocking runs this on the IO dispatcher with the current currentUrlHash, so a result
 * is cached only if that hash is unchanged when parsing ends.
 */
package unnamed

import unnamed.PayloadCacheTypes.CacheEntry
import unnamed.DurationChecks.checkDuration
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

object PayloadCache {
    val limiter = SuspendingLockHolder(2)
    val cacheConfig = HttpClient(
        HttpClientBuilder().apply {
            connectTimeout = checkDuration(30L, TimeUnit.SECONDS)
            readTimeout = checkDuration(60L, TimeUnit.SECONDS)
            writeTimeout = checkDuration(30L, TimeUnit.SECONDS)
            allowStale = true
            lockWhileDownloading = true
        },
    )

    /**
     * Generation stamp: loadManifest stores its result only when the urlHash it was given still
     * equals this value, so changing it while a load runs keeps that load's result out of the
     * cache.
     */
    var currentUrlHash = 0L
    /**
     * Sum of sizeBytes over the entries in cache; each insert, replacement and eviction adjusts
     * it, and the 33554432-byte limit is checked against it.
     */
    var cacheBytes = 0L
    /**
     * Operation types that count toward fullUpdate: a partition is flagged when every one of its
     * operations has a type in this set.
     */
    val ignoredOperationTypes = setOf(0, 1, 6, 8)

    // Access-ordered, so iteration starts at the least recently used entry
    val cache = LinkedHashMap<PayloadRequest, CacheEntry>(16, 0.75f, true)

    /**
     * Adds two non-negative offsets or lengths, calling fail on a negative operand or on a sum
     * above Long.MAX_VALUE and yielding 0 if fail returns. The overflow test compares a with
     * Long.MAX_VALUE - b so the check itself cannot overflow; for b = 10, any a above
     * Long.MAX_VALUE - 10 is rejected.
     */
    fun safeAdd(a: Long, b: Long): Long {
        if (a < 0 || b < 0) {
            fail(
                "payload 偏移或长度无效",
            )
            return 0L
        }
        if (a > Long.MAX_VALUE - b) {
            fail("payload 偏移或长度无效")
            return 0L
        }
        return a + b
    }

    /**
     * Rough heap cost of a string: two bytes per UTF-16 char plus 64 bytes of overhead, so "boot"
     * counts as 4 * 2 + 64 = 72.
     */
    fun estimateSize(value: String): Long {
        return value.length * 2L + 64L
    }

    /**
     * Runs loadManifest on the IO dispatcher, stamping it with currentUrlHash as read when the
     * block starts, so the result is cached only if currentUrlHash keeps that value until parsing
     * ends.
     */
    suspend fun fetchBlocking(query: String, headers: Map<String, String>): Any? {
        return withContext(Dispatchers.IO) {
            loadManifest(PayloadRequest(query, headers), currentUrlHash)
        }
    }

    /**
     * Removes every entry whose expiresAt is at or before now and subtracts its size from
     * cacheBytes; it touches cache and cacheBytes without locking, so callers must hold the cache
     * monitor, as loadManifest does.
     */
    fun evictExpired(now: Long) {
        val iterator = cache.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next().value
            if (entry.expiresAt <= now) {
                cacheBytes -= entry.sizeBytes
                iterator.remove()
            }
        }
    }

    /**
     * Locates payload.bin inside a ZIP read by ranges and returns the absolute offset of its first
     * data byte, or null after fail. It finds the end of central directory record and follows the
     * ZIP64 records when 32-bit fields are saturated. It then walks the central directory for the
     * entry and reads its local header, because the local name and extra lengths decide where the
     * data begins.
     */
    suspend fun findPayloadEntry(downloader: RangeDownloader): Long? {
        // A 22-byte end record plus the largest 65535-byte comment spans 65557 bytes, so the
        // record must lie within this tail; a 1000-byte file is read whole from offset 0.
        val tailSize = minOf(downloader.totalLength, 65557L).toInt()
        val tailStart = downloader.totalLength - tailSize
        var tail = downloader.fetchRange(tailStart, tailSize)
        var eocdOffset = -1

        // End of central directory record; its comment must reach the end of the file
        for (index in tail.size - 22 downTo 0) {
            // A candidate counts only if its comment length at +20 makes the record end exactly at
            // the tail end, which rejects the signature appearing inside a comment or other data;
            // scanning backward finds the last such record first.
            if (readInt32Le(index, tail) == 0x06054b50 &&
                readUInt16Le(index + 20, tail) + (index + 22) == tail.size
            ) {
                eocdOffset = index
                break
            }
        }

        if (eocdOffset < 0) {
            fail("ZIP 中未找到 Central Directory")
            return null
        }

        // Central directory size at +12 and offset at +16 are unsigned 32-bit values; masking
        // after toLong turns a read of -1 into 4294967295.
        var directorySize = readInt32Le(eocdOffset + 12, tail).toLong() and 0xffffffffL
        var directoryOffset = readInt32Le(eocdOffset + 16, tail).toLong() and 0xffffffffL

        // 0xffffffff in either field means the real value is in the ZIP64 end record, reached
        // through the 20-byte locator that sits just before the end record and holds that record's
        // offset at +8.
        if (directorySize == 0xffffffffL || directoryOffset == 0xffffffffL) {
            val locatorOffset = eocdOffset - 20
            if (locatorOffset < 0 || readInt32Le(locatorOffset, tail) != 0x07064b50) {
                fail("ZIP64 Central Directory 定位失败")
                return null
            }
            val eocd64Offset = readInt64Le(locatorOffset + 8, tail)
            // The 56-byte ZIP64 end record carries the 64-bit directory size at +40 and offset at
            // +48.
            tail = downloader.fetchRange(eocd64Offset, 56)
            if (readInt32Le(0, tail) != 0x06064b50) {
                fail("ZIP64 EOCD 无效")
                return null
            }
            directorySize = readInt64Le(40, tail)
            directoryOffset = readInt64Le(48, tail)
        }

        // Caps the directory at 16 MiB so it fits one fetch and the toInt below cannot truncate.
        if (directorySize <= 0 || directorySize > 16777216L) {
            throw IOException("Central Directory 大小异常: $directorySize")
        }

        tail = downloader.fetchRange(directoryOffset, directorySize.toInt())
        var offset = 0
        var payloadEntry: ZipEntryInfo? = null

        // Each central directory header has 46 fixed bytes followed by name, extra and comment; a
        // wrong signature or a header running past the buffer ends the walk, which then reports
        // payload.bin as not found.
        while (offset + 46 <= tail.size) {
            coroutineContext.ensureActive()
            if (readInt32Le(offset, tail) != 0x02014b50) break

            val compressionMethod = readUInt16Le(offset + 10, tail)
            val compressedSize = readInt32Le(offset + 20, tail).toLong() and 0xffffffffL
            val uncompressedSize = readInt32Le(offset + 24, tail).toLong() and 0xffffffffL
            val nameLength = readUInt16Le(offset + 28, tail)
            val extraLength = readUInt16Le(offset + 30, tail)
            val commentLength = readUInt16Le(offset + 32, tail)
            // Each of these three 32-bit values may be a 0xffffffff placeholder, resolved from the
            // ZIP64 extra field below.
            var localHeaderOffset = readInt32Le(offset + 42, tail).toLong() and 0xffffffffL

            val nameStart = offset + 46
            val nameEnd = nameStart + nameLength
            if (nameEnd > tail.size) break

            val name = String(tail.copyOfRange(nameStart, nameEnd), StandardCharsets.UTF_8)

            val extraEnd = nameEnd + extraLength
            // Offset moves to the next header before the extra field is examined, so the walk
            // continues correctly when this entry is not a match.
            offset = extraEnd + commentLength
            if (offset > tail.size) break

            // In the ZIP64 extra field, values appear in the order uncompressed size, compressed
            // size, local header offset, each only when its 32-bit field is saturated; only the
            // local header offset is kept. With just the offset saturated it is read at dataStart;
            // with both sizes also saturated it is read at dataStart + 16.
            if (compressedSize == 0xffffffffL || uncompressedSize == 0xffffffffL || localHeaderOffset == 0xffffffffL) {
                val extra = tail.copyOfRange(nameEnd, extraEnd)
                var position = 0
                // Walks extra blocks of a 2-byte id, a 2-byte length and data; running out of
                // blocks before finding id 1 fails.
                while (true) {
                    val dataStart = position + 4
                    if (dataStart > extra.size) {
                        fail("ZIP64 extra 信息缺失")
                        return null
                    }
                    val headerId = readUInt16Le(position, extra)
                    val fieldEnd = readUInt16Le(position + 2, extra) + dataStart
                    if (fieldEnd > extra.size) {
                        fail("ZIP64 extra 信息缺失")
                        return null
                    }
                    position = fieldEnd
                    // ZIP64 extended information field
                    if (headerId == 1) {
                        var valueOffset = dataStart
                        if (uncompressedSize == 0xffffffffL) {
                            valueOffset += 8
                        }
                        if (compressedSize == 0xffffffffL) {
                            valueOffset += 8
                        }
                        val hasLocalHeaderOffset = localHeaderOffset == 0xffffffffL
                        // Fails when the skipped sizes, or the 8-byte offset when needed, would
                        // run past this block's end.
                        if (valueOffset > fieldEnd || (hasLocalHeaderOffset && valueOffset + 8 > fieldEnd)) {
                            fail("ZIP64 extra 信息不完整")
                            return null
                        }
                        if (hasLocalHeaderOffset) {
                            localHeaderOffset = readInt64Le(valueOffset, extra)
                        }
                        break
                    }
                }
            }

            // The first entry named payload.bin at the root or in any directory wins; later
            // entries are never read.
            if (name == "payload.bin" || name.endsWith("/payload.bin")) {
                payloadEntry = ZipEntryInfo(localHeaderOffset, compressionMethod)
                break
            }
        }

        val entry = payloadEntry ?: run {
            fail("ZIP 中未找到 payload.bin")
            return null
        }

        // Only code 0, stored data, can be read as raw bytes at the returned offset.
        if (entry.compressionMethod.code != 0) {
            fail("payload.bin 使用了压缩方式 ${entry.compressionMethod}，暂不支持")
            return null
        }

        // The local header's name and extra lengths can differ from the central ones, so its 30
        // fixed bytes are fetched to compute where the data starts.
        tail = downloader.fetchRange(
            entry.localHeaderOffset,
            30,
        )
        if (readInt32Le(0, tail) != 0x04034b50) {
            fail("payload.bin Local Header 无效")
            return null
        }

        val fileNameLength = readUInt16Le(26, tail)
        val extraFieldLength = readUInt16Le(28, tail)
        // Data starts after the 30-byte header, the name and the extra: a header at 1000 with an
        // 11-byte name and a 20-byte extra gives 1061.
        val dataOffset = safeAdd(
            entry.localHeaderOffset,
            fileNameLength + 30L + extraFieldLength,
        )
        return dataOffset
    }

    /**
     * Reads the payload header and manifest of the package at request.url and returns
     * PayloadMetadata, or null after fail; some format errors throw IOException instead. Every
     * range comes from one RangeDownloader, opened before any fetch because totalLength bounds the
     * later checks. Each loop step calls ensureActive, so parsing stops on cancellation, and a
     * successful result may be cached under request.
     */
    suspend fun loadManifest(request: PayloadRequest, urlHash: Long): PayloadMetadata? {
        val downloader = RangeDownloader(request.url, request.headers)
        downloader.open()

        // A bare payload begins with the CrAU magic; anything else must be a ZIP, recognised by
        // its PK prefix.
        val magicBytes = downloader.fetchRange(0L, 4)
        val fileMagic = String(magicBytes, StandardCharsets.UTF_8)
        val payloadOffset: Long
        if (fileMagic == "CrAU") {
            payloadOffset = 0L
        } else {
            if (!fileMagic.startsWith("PK")) {
                fail("不支持的更新包格式，未找到 payload.bin")
                return null
            }
            payloadOffset = findPayloadEntry(downloader) ?: return null
        }

        // The 24-byte header holds the magic, a big-endian 64-bit version at 4, the 64-bit
        // manifest size at 12 and the 32-bit metadata signature size at 20.
        val header = downloader.fetchRange(payloadOffset, 24)
        val magic = String(header.copyOfRange(0, 4), StandardCharsets.UTF_8)
        if (magic != "CrAU") {
            fail("payload.bin 魔数无效")
            return null
        }

        val version = ByteBuffer
            .wrap(
                header,
                4,
                8,
            )
            .order(ByteOrder.BIG_ENDIAN)
            .getLong()
        if (version != 2L) {
            throw IOException("不支持的 payload 版本: $version")
        }

        val manifestSize = ByteBuffer
            .wrap(header, 12, 8)
            .order(ByteOrder.BIG_ENDIAN)
            .getLong()
        // Caps the manifest at 32 MiB, which also keeps manifestSize.toInt() below from
        // truncating.
        if (manifestSize <= 0 || manifestSize > 33554432L) {
            throw IOException("manifest 大小异常: $manifestSize")
        }

        val signatureSize = ByteBuffer
            .wrap(header, 20, 4)
            .order(ByteOrder.BIG_ENDIAN)
            .getInt().toLong() and 0xffffffffL
        val manifestOffset = safeAdd(payloadOffset, 24L)
        // Operation data begins after header, manifest and signature: with a 1000-byte manifest
        // and a 267-byte signature, metadataLength is 24 + 1000 + 267 = 1291 bytes from
        // payloadOffset.
        val metadataLength = safeAdd(
            safeAdd(24L, manifestSize),
            signatureSize,
        )
        // Rejects metadata that would extend past the end of the package before fetching any of
        // it.
        if (safeAdd(payloadOffset, metadataLength) > downloader.totalLength) {
            fail(
                "payload 元数据超出更新包范围",
            )
            return null
        }
        val manifestPayload = downloader.fetchRange(manifestOffset, manifestSize.toInt())

        // Defaults apply when the manifest omits the field; blockSize is validated only after
        // parsing.
        var blockSize = 4096
        var minorVersion = 0
        // These counters run across all partitions, so the 100000-operation and 250000-extent
        // limits cap the whole manifest, not one partition.
        var totalOperations = 0
        var totalDataExtents = 0
        val partitions = ArrayList<PartitionGroup>()
        val manifestReader = ProtoReader.of(manifestPayload)
        // Protobuf decoding: the field number is tag ushr 3, and a zero tag ends the message.
        // Nested messages are read as a length and then that many bytes into their own reader.
        // Unknown fields are skipped, and the loop stops if skipField reports failure; the nested
        // loops below follow the same pattern.
        while (!manifestReader.isAtEnd()) {
            coroutineContext.ensureActive()
            val manifestFieldTag = manifestReader.readTag()
            if (manifestFieldTag == 0) break
            // Field 3 is the block size, 12 the minor version and 13 a partition message; all
            // others are skipped.
            when (manifestFieldTag ushr 3) {
                3 -> {
                    blockSize = manifestReader.readInt32()
                }

                12 -> {
                    minorVersion = manifestReader.readInt32()
                }

                13 -> {
                    // The check runs before each new partition is added, so at most 1024 are kept.
                    if (partitions.size >= 1024) {
                        fail("payload 分区数量超过限制")
                        return null
                    }

                    val partitionPayload = manifestReader.readBytes(manifestReader.readInt32())
                    val partitionReader = ProtoReader.of(partitionPayload)
                    var partitionName = ""
                    val operations = ArrayList<OperationGroup>()
                    var size = 0L
                    var sha256 = ""
                    while (!partitionReader.isAtEnd()) {
                        coroutineContext.ensureActive()
                        val partitionFieldTag = partitionReader.readTag()
                        if (partitionFieldTag == 0) break
                        // Within a partition, field 1 is the name, 7 the info message with size
                        // and hash, and 8 an operation.
                        when (partitionFieldTag ushr 3) {
                            1 -> {
                                val nameBytes = readBoundedBytes(partitionReader, 256, "分区名称")
                                partitionName = String(nameBytes, StandardCharsets.UTF_8)
                            }

                            7 -> {
                                val infoPayload = partitionReader.readBytes(partitionReader.readInt32())
                                val infoReader = ProtoReader.of(infoPayload)
                                // These are reset for each info message, so when several appear
                                // the last one's size and hash are used.
                                size = 0L
                                sha256 = ""
                                while (!infoReader.isAtEnd()) {
                                    coroutineContext.ensureActive()
                                    val infoFieldTag = infoReader.readTag()
                                    if (infoFieldTag == 0) break
                                    when (infoFieldTag ushr 3) {
                                        1 -> {
                                            size = infoReader.readInt64()
                                        }

                                        2 -> {
                                            val hash = readBoundedBytes(infoReader, 32, "分区 SHA-256")
                                            // An empty hash is accepted and leaves sha256 empty;
                                            // any length other than 32 fails.
                                            if (!hash.isEmpty() && hash.size != 32) {
                                                fail("payload 分区 SHA-256 长度无效")
                                                return null
                                            }
                                            // Two lowercase hex digits per byte, so a 32-byte hash
                                            // becomes a 64-character string.
                                            sha256 = hash.joinToString("") { byte -> "%02x".format(byte) }
                                        }

                                        else -> {
                                            if (!infoReader.skipField(infoFieldTag)) {
                                                break
                                            }
                                        }
                                    }
                                }
                            }

                            8 -> {
                                if (++totalOperations > 100000) {
                                    fail("payload 操作数量超过限制")
                                    return null
                                }

                                val opPayload = partitionReader.readBytes(partitionReader.readInt32())
                                val opReader = ProtoReader.of(opPayload)
                                var opType = 0
                                // Without field 2, an operation's data starts right after the
                                // metadata.
                                var dataOffset = metadataLength
                                var dataLength = 0L
                                val dataExtents = ArrayList<OperationRange>()
                                while (!opReader.isAtEnd()) {
                                    coroutineContext.ensureActive()
                                    val opFieldTag = opReader.readTag()
                                    if (opFieldTag == 0) break
                                    // Field 1 is the type, 2 the data offset, 3 the data length
                                    // and 6 an extent message holding a block offset (1) and a
                                    // block count (2).
                                    when (opFieldTag ushr 3) {
                                        1 -> {
                                            opType = opReader.readInt32()
                                        }

                                        2 -> {
                                            // Relative to the payload start, after header, manifest and signature
                                            dataOffset = safeAdd(
                                                metadataLength,
                                                opReader.readInt64(),
                                            )
                                        }

                                        3 -> {
                                            dataLength = opReader.readInt64()
                                        }

                                        6 -> {
                                            if (++totalDataExtents > 250000) {
                                                fail(
                                                    "payload 分区范围数量超过限制",
                                                )
                                                return null
                                            }

                                            val extentPayload = opReader.readBytes(opReader.readInt32())
                                            val extentReader = ProtoReader.of(extentPayload)
                                            var extentOffset = 0L
                                            var extentLength = 0L
                                            while (!extentReader.isAtEnd()) {
                                                coroutineContext.ensureActive()
                                                val extentFieldTag = extentReader.readTag()
                                                if (extentFieldTag == 0) break
                                                when (extentFieldTag ushr 3) {
                                                    1 -> {
                                                        extentOffset = extentReader.readInt64()
                                                    }

                                                    2 -> {
                                                        extentLength = extentReader.readInt64()
                                                    }

                                                    else -> {
                                                        if (!extentReader.skipField(
                                                                extentFieldTag,
                                                            )
                                                        ) {
                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                            // An extent missing either field is still added, with
                                            // 0 in its place.
                                            dataExtents.add(
                                                OperationRange(
                                                    offset = extentOffset,
                                                    length = extentLength,
                                                ),
                                            )
                                        }

                                        else -> {
                                            if (!opReader.skipField(opFieldTag)) {
                                                break
                                            }
                                        }
                                    }
                                }
                                operations.add(
                                    OperationGroup(
                                        type = opType,
                                        dataOffset = dataOffset,
                                        dataLength = dataLength,
                                        dataExtents = dataExtents,
                                    ),
                                )
                            }

                            else -> {
                                if (!partitionReader.skipField(partitionFieldTag)) {
                                    break
                                }
                            }
                        }
                    }
                    partitions.add(
                        PartitionGroup(
                            partitionName = partitionName,
                            partitionSize = size,
                            sha256 = sha256,
                            operations = operations,
                        ),
                    )
                }

                else -> {
                    if (!manifestReader.skipField(manifestFieldTag)) {
                        break
                    }
                }
            }
        }

        // A zero or negative blockSize would break the byte conversion of extents and the overflow
        // test below.
        if (blockSize <= 0) {
            fail("payload block_size 无效")
            return null
        }

        // map is inline, so each return null inside it exits loadManifest itself and discards the
        // whole result.
        val partitionInfos = partitions.map { partition ->
            coroutineContext.ensureActive()
            val operations = partition.operations
            var dataLength = 0L
            var extentEnd = 0L
            for (operation in operations) {
                coroutineContext.ensureActive()
                // dataOffset already includes metadataLength, so adding payloadOffset and
                // dataLength gives the absolute end of the operation's bytes, which must not pass
                // the end of the package.
                if (safeAdd(payloadOffset, safeAdd(operation.dataOffset, operation.dataLength)) > downloader.totalLength) {
                    fail("payload 操作数据超出更新包范围")
                    return null
                }
                dataLength = safeAdd(dataLength, operation.dataLength)
                for (extent in operation.dataExtents) {
                    val endBlock = safeAdd(extent.offset, extent.length)
                    // Checks endBlock * blockSize for overflow by dividing first; an extent at
                    // block 10 spanning 5 blocks with blockSize 4096 ends at 15 * 4096 = 61440
                    // bytes.
                    if (endBlock > Long.MAX_VALUE / blockSize) {
                        fail("payload 分区范围过大")
                        return null
                    }
                    extentEnd = maxOf(extentEnd, endBlock * blockSize)
                }
            }

            if (partition.partitionSize < 0) {
                fail("payload 分区大小无效")
                return null
            }

            // Declared size wins; otherwise the end of the furthest extent
            val partitionSize = partition.partitionSize.takeIf { it > 0L } ?: extentEnd
            // Binary units up to TB with two decimals: 1536 shows as "1.50 KB", and values under
            // 1024 show as a plain byte count.
            val sizeText = if (partitionSize <= 0L) {
                "0 B"
            } else {
                val units = arrayOf("B", "KB", "MB", "GB", "TB")
                var value = partitionSize.toDouble()
                var unitIndex = 0
                while (value >= 1024.0 && unitIndex < 4) {
                    value /= 1024.0
                    unitIndex++
                }
                if (unitIndex == 0) "$partitionSize B" else String.format("%.2f %s", value, units[unitIndex])
            }
            // all is true for an empty list, so a partition with no operations is flagged too.
            val fullUpdate = operations.all { operation -> operation.type in ignoredOperationTypes }

            PartitionInfo(
                partition.partitionName,
                partitionSize,
                sizeText,
                partition.sha256,
                operations,
                blockSize,
                payloadOffset,
                dataLength,
                fullUpdate,
            )
        }

        // Partitions without a name are dropped; if none remain the load fails, and the rest are
        // sorted by name.
        val namedPartitions = partitionInfos.filter { info -> info.partitionName.isNotBlank() }
        if (namedPartitions.isEmpty()) {
            fail("payload.bin 中未找到分区信息")
            return null
        }

        val metadata = PayloadMetadata(
            downloader.url,
            downloader.resolvedUrl,
            payloadOffset,
            blockSize,
            minorVersion,
            namedPartitions.sortedBy { info -> info.partitionName },
        )

        // Estimated heap size of the cached result: 1024 bytes base plus the three URLs, 128 per
        // header plus its strings, 512 per partition plus its strings, and 160 per operation plus
        // 64 per extent.
        var metadataSize = estimateSize(request.url) + 1024L + estimateSize(downloader.url) + estimateSize(downloader.resolvedUrl)
        for ((key, value) in request.headers) {
            metadataSize += estimateSize(value) + estimateSize(key) + 128L
        }
        for (partition in metadata.partitions) {
            coroutineContext.ensureActive()
            metadataSize += estimateSize(partition.partitionName) + 512L + estimateSize(partition.sha256) + estimateSize(partition.sizeText)
            for (operation in partition.operations) {
                coroutineContext.ensureActive()
                metadataSize += operation.dataExtents.size * 64L + 160L
            }
        }

        // Last cancellation point, so a cancelled load never touches the cache.
        coroutineContext.ensureActive()
        // Every access to the access-ordered cache needs this monitor, lookups included, since a
        // lookup also reorders it.
        synchronized(cache) {
            // Stores only if currentUrlHash still equals this load's stamp and the estimate fits
            // the 32 MiB budget; otherwise the metadata is returned uncached.
            if (currentUrlHash == urlHash && metadataSize <= 33554432L) {
                evictExpired(System.currentTimeMillis())
                // Removing the old entry first keeps cacheBytes from counting both the old and the
                // new size for the same request.
                val previous = cache.remove(request)
                if (previous != null) {
                    cacheBytes -= previous.sizeBytes
                }
                // Entries expire 300000 ms, five minutes, after insertion.
                cache[request] = CacheEntry(metadata, 300000L + System.currentTimeMillis(), metadataSize)
                cacheBytes += metadataSize
                // Drop least recently used entries until both limits hold
                val iterator = cache.entries.iterator()
                // Trims down to 8 entries and 32 MiB. The new entry is last in access order and at
                // most 32 MiB, so while cacheBytes matches the entries the trim stops before
                // reaching it.
                while (cache.size > 8 || cacheBytes > 33554432L) {
                    cacheBytes -= iterator.next().value.sizeBytes
                    iterator.remove()
                }
            }
        }
        return metadata
    }
}
