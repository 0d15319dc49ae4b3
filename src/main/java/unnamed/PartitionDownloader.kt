/*
 * Downloads one partition image described as a list of operations, each writing its bytes onto
 * block extents of a target document. download() reads the operation metadata from the task URL,
 * checks that the extents tile the partition exactly, and fingerprints that metadata. It then
 * either resumes from a JSON checkpoint or truncates and preallocates the file. Up to four
 * coroutine workers take operations from a shared queue: downloadOperation fetches one byte range
 * or writes zeros, and markCompleted forces the channel and rewrites the checkpoint under a mutex.
 * Workers share the FileChannel, the completed set, a URL reference that refreshLink may replace,
 * and atomic counters fed by updateProgress.
 */
package unnamed

import kotlin.Pair
import kotlin.text.Regex
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray

/**
 * Keeps only the task; every other piece of per-run state is a local of download() and is passed
 * explicitly to the helpers, so workers share exactly what download() hands them.
 */
internal class PartitionDownloader(private val task: DownloadTask) {

    /**
     * Returns true after a full verified write, or when a file already under its final name checks
     * out. Returns false when operations are missing, the target is not writable, or no descriptor
     * opens. Any other non-IO exception also returns false, including IllegalArgumentException
     * from validation, JSON errors and arithmetic overflow. Cancellation, IntegrityException and
     * IOException propagate.
     */
    suspend fun download(): Boolean = coroutineScope {
        // These four are declared outside the try so the finally block can close the stream and
        // descriptor and, after an integrity failure, delete the state and target files.
        var stateFile: File? = null
        var discardOnExit = false
        var output: FileOutputStream? = null
        var descriptor: ParcelFileDescriptor? = null
        try {
            // 准备阶段：解析查询参数、校验操作列表、计算分区指纹。
            val uri = Uri.parse(task.url)
            // A single reference is shared by all workers, so a link refreshed by one worker is
            // picked up by the others on their next request.
            val urlRef = AtomicReference(task.initialUrl())
            val operationsJson = uri.getQueryParameter("operations") ?: return@coroutineScope false
            // Missing or non-numeric values fall back to the defaults; a totalSize of 0 is then
            // rejected by the metadata check below.
            val blockSize = uri.getQueryParameter("block_size")?.toIntOrNull() ?: 4096
            val totalSize = uri.getQueryParameter("total_size")?.toLongOrNull() ?: 0L
            val estimatedSize = uri.getQueryParameter("estimated_size")?.toLongOrNull() ?: 0L
            val payloadOffset = uri.getQueryParameter("payload_offset")?.toLongOrNull() ?: 0L
            val sha256 = uri.getQueryParameter("sha256") ?: ""
            DownloadTask.formatSize(totalSize)
            DownloadTask.formatSize(estimatedSize)

            val array = JSONArray(operationsJson)
            // Each operation keeps its array position as its index, and that index is its identity
            // in the checkpoint, the progress map and the completed set.
            val operations = (0 until array.length()).map { index ->
                val item = array.getJSONObject(index)
                val type = item.optInt("type", 0)
                val dataOffset = item.optLong("data_offset", 0L)
                val dataLength = item.optLong("data_length", 0L)
                val extentsJson = item.getJSONArray("dst_extents")
                val extents = (0 until extentsJson.length()).map { extentIndex ->
                    val extent = extentsJson.getJSONObject(extentIndex)
                    // start_block may be omitted and defaults to block 0, but a missing num_blocks
                    // throws a JSON exception, which ends download() with false.
                    Pair(extent.optLong("start_block", 0L), extent.getLong("num_blocks"))
                }
                PartitionOperation(index, type, dataOffset, dataLength, extents)
            }
            if (blockSize <= 0 || totalSize <= 0L || payloadOffset < 0L || operations.isEmpty()) {
                throw IllegalArgumentException("分区元数据无效")
            }

            // 校验每个操作并收集其目标字节区间
            val ranges = ArrayList<ExtentInterval>()
            for (operation in operations) {
                when (operation.type) {
                    // Types 0, 1 and 8 must carry payload bytes, and type 6 must carry none. Any
                    // other type is rejected before anything is written.
                    0, 1, 8 -> if (operation.dataLength <= 0L) {
                        throw IllegalArgumentException("操作 ${operation.index} 缺少数据")
                    }
                    6 -> if (operation.dataLength != 0L) {
                        throw IllegalArgumentException("ZERO 操作 ${operation.index} 不应包含数据")
                    }
                    else -> throw IllegalArgumentException("不支持的操作类型: ${operation.type}")
                }
                if (operation.dataOffset < 0L) {
                    throw IllegalArgumentException("操作 ${operation.index} dataOffset 无效")
                }
                if (operation.extents.isEmpty()) {
                    throw IllegalArgumentException("操作 ${operation.index} 缺少目标 extent")
                }
                for (extent in operation.extents) {
                    val startBlock = extent.first
                    val numBlocks = extent.second
                    if (startBlock < 0L || numBlocks <= 0L) {
                        throw IllegalArgumentException("操作 ${operation.index} extent 无效")
                    }
                    // Byte range is [startBlock*blockSize, (startBlock+numBlocks)*blockSize). For
                    // example, start 10, count 2 and block size 4096 give [40960, 49152). Overflow
                    // throws ArithmeticException instead of wrapping.
                    val start = Math.multiplyExact(startBlock, blockSize.toLong())
                    val end = Math.addExact(start, Math.multiplyExact(numBlocks, blockSize.toLong()))
                    if (end > totalSize) {
                        throw IllegalArgumentException("操作 ${operation.index} extent 超出分区边界")
                    }
                    ranges.add(ExtentInterval(operation.index, start, end))
                }
            }

            // 所有 extent 必须首尾相接、无重叠地覆盖整个分区
            var covered = 0L
            // Sweeps the extents in start order and requires each to begin exactly where the
            // previous one ended. With totalSize 12288, [0,8192) followed by [8192,12288) passes.
            // A next start of 4096 is an overlap, and a next start of 12288 after [0,8192) is a
            // hole. Two extents with the same start count as an overlap.
            for (range in ranges.sortedWith(compareBy { it.start })) {
                if (range.start != covered) {
                    val reason = if (range.start < covered) "重叠" else "存在空洞"
                    throw IllegalArgumentException("操作 ${range.opIndex} extent $reason")
                }
                covered = range.endExclusive
            }
            if (covered != totalSize) {
                throw IllegalArgumentException("分区 extent 未完整覆盖目标大小")
            }
            task.totalBytes = totalSize

            // The fingerprint ties a checkpoint to the exact metadata. NUL separators stop
            // neighbouring fields from merging, so block size 40 with total 96… differs from 409
            // with 6…. Trimming and lowercasing the hash keep letter case from invalidating a
            // checkpoint.
            val digest = MessageDigest.getInstance("SHA-256")
            val normalizedSha = sha256.trim().lowercase(Locale.ROOT)
            val fingerprintSource =
                "$blockSize\u0000$totalSize\u0000$payloadOffset\u0000$normalizedSha\u0000$operationsJson"
            val fingerprint = digest.digest(fingerprintSource.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }

            // The checkpoint is keyed by stateKey. When migration is enabled and no such file
            // exists yet, a state file named after fileName is copied over once.
            val checkpointFile = stateFileFor(task.context, task.stateKey)
            stateFile = checkpointFile
            if (!checkpointFile.exists() && task.migrateLegacyState) {
                val legacyFile = stateFileFor(task.context, task.fileName)
                if (legacyFile.exists()) {
                    DownloadTask.writeAtomically(checkpointFile, legacyFile.readText())
                }
            }

            // 读取断点，只有指纹、大小与索引均有效时才采用
            val checkpoint: CheckpointState? = try {
                val existing = checkpointFile.takeIf { it.exists() }
                val saved = existing?.let {
                    task.json.decodeFromString(CheckpointState.serializer(), it.readText())
                }
                if (saved != null && saved.fingerprint == fingerprint &&
                    saved.totalSize == totalSize &&
                    saved.completedOperations.toSet().size == saved.completedOperations.size &&
                    saved.completedOperations.all { it >= 0 && it < operations.size }
                ) {
                    saved
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            // 检查目标文档是否可写
            val target = TargetDocument.fromUri(task.context, task.targetUri)
            var writable = false
            // Writable requires an existing document, write permission for the caller and a
            // non-empty MIME type. It also needs flag bit 4 or bit 2, or bit 8 together with the
            // directory MIME type.
            if (target.exists()) {
                val context = target.context
                val documentUri = target.documentUri
                // 2 = FLAG_GRANT_WRITE_URI_PERMISSION，0 = PERMISSION_GRANTED
                if (context.checkCallingOrSelfUriPermission(documentUri, 2) == 0) {
                    val mimeType = DocumentQueries.queryForString(context, documentUri, "mime_type")
                    val flags = DocumentQueries.queryForLong(context, documentUri, "flags", 0L).toInt()
                    writable = !TextUtils.isEmpty(mimeType) && ((flags and 4) != 0 ||
                        "vnd.android.document/directory" == mimeType && (flags and 8) != 0 ||
                        !TextUtils.isEmpty(mimeType) && (flags and 2) != 0)
                }
            }
            if (!writable) return@coroutineScope false

            val prepared = task.prepareTarget(target, sha256.isNotBlank())
            // A prepared file already under its final name is treated as finished rather than
            // downloaded. It must have exactly totalSize bytes. With no hash it must also pass
            // isExistingComplete, and with a hash it must pass verifySha256. Otherwise an
            // IOException is thrown and the file is left in place.
            if (task.useFinalName && prepared.name == task.fileName) {
                task.targetFile = prepared
                if (sha256.isBlank() && !task.isExistingComplete(prepared) || prepared.length() != totalSize) {
                    throw IOException("已命名的分区文件无法确认完整性，请先核对文件")
                }
                if (sha256.isNotBlank() && !task.verifySha256(sha256)) {
                    throw IOException("已命名的分区文件无法确认完整性，请先核对文件")
                }
                task.progress.update(totalSize, totalSize, 0L)
                return@coroutineScope true
            }

            // Resuming needs all of the following: a checkpoint, an existing prepared file, and a
            // matching recorded target URI (or a blank one while migrating). It also needs a
            // non-blank expected hash and an existing length of at least totalSize. In any other
            // case the checkpoint is deleted and the file is rewritten from scratch.
            val resume = checkpoint != null && prepared.exists() &&
                (checkpoint.targetUri.isBlank() && task.migrateLegacyState ||
                    checkpoint.targetUri == prepared.uri.toString()) &&
                sha256.isNotBlank() && task.existingLength >= totalSize
            if (resume) {
                task.targetFile = prepared
                Log.i(
                    "MultiThreadDownloader",
                    "恢复分区下载断点: ${checkpoint!!.completedOperations.size}/${operations.size} operations"
                )
            } else {
                checkpointFile.delete()
                task.targetFile = prepared
            }

            // A null descriptor ends the run with false. The descriptor and the stream wrapping it
            // are closed in the finally block.
            val fd = task.context.contentResolver.openFileDescriptor(task.targetFile!!.uri, "rw")
                ?: return@coroutineScope false
            descriptor = fd
            val stream = FileOutputStream(fd.fileDescriptor)
            output = stream
            val channel = stream.channel
            // On a fresh start the file is emptied, space is reserved, and one zero byte is
            // written at totalSize-1. With totalSize 12288 that byte is at 12287, so
            // channel.size() equals totalSize before any worker writes.
            if (!resume) {
                // 重新开始时清空并预分配目标文件
                DownloadTask.formatSize(totalSize)
                channel.truncate(0L)
                task.reserveSpace(task.targetFile!!.uri, totalSize)
                channel.write(ByteBuffer.wrap(byteArrayOf(0)), totalSize - 1L)
                channel.force(true)
            }
            // Both flags are cleared before workers start, so a pause or cancel left over from an
            // earlier run does not stop this one at once.
            task.paused.set(false)
            task.cancelled.set(false)
            val receivedBytes = AtomicLong(0L)
            val resumeState = if (resume) checkpoint else null
            val completed: MutableSet<Int> =
                resumeState?.completedOperations?.toMutableSet() ?: LinkedHashSet()
            val savedCount = resumeState?.completedOperations?.size ?: 0
            // Completed operations whose extents end past the current file size are dropped and
            // redone. For example, start 8 with 4 blocks of 4096 ends at 49152, so it is dropped
            // if the channel holds only 40960 bytes.
            completed.removeAll { index ->
                operations[index].extents.any { extent ->
                    Math.multiplyExact(extent.first + extent.second, blockSize.toLong()) > channel.size()
                }
            }
            // Restored bytes are the full extent sizes of the operations still marked complete.
            // They seed both the written-byte counter and the task's downloaded total.
            var restoredBytes = 0L
            for (index in completed) {
                var bytes = 0L
                for (extent in operations[index].extents) {
                    bytes += Math.multiplyExact(extent.second, blockSize.toLong())
                }
                restoredBytes += bytes
            }
            val writtenBytes = AtomicLong(restoredBytes)
            task.downloadedBytes = restoredBytes
            val operationProgress = ConcurrentHashMap<Int, AtomicLong>()
            val stateMutex = Mutex()
            // The checkpoint is rewritten on a fresh start, or when entries were dropped above, so
            // the file on disk matches the in-memory set before any new work is recorded.
            if (!resume || completed.size != savedCount) {
                saveCheckpoint(checkpointFile, task, fingerprint, totalSize, completed)
            }
            if (restoredBytes > 0L) {
                task.progress.update(restoredBytes, totalSize, 0L)
            }

            // 并行下载尚未完成的操作
            val workerCount = Math.min(4, task.threadCountFor(totalSize))
            // This inner scope waits for every worker. If one worker throws, its siblings are
            // cancelled and the exception reaches the catch clauses below.
            coroutineScope {
                // Polling a concurrent queue hands each pending operation to exactly one worker,
                // and a worker stops when the queue is empty.
                val pending = ConcurrentLinkedQueue(operations.filter { it.index !in completed })
                repeat(workerCount) {
                    launch {
                        while (true) {
                            val operation = pending.poll() ?: break
                            downloadOperation(
                                task, blockSize, payloadOffset, urlRef, channel,
                                operationProgress, writtenBytes, receivedBytes, operation,
                            )
                            // An operation is recorded only after downloadOperation returns
                            // normally, so one that fails midway is never marked complete.
                            markCompleted(
                                stateMutex, channel, completed, task, checkpointFile,
                                fingerprint, totalSize, blockSize, operation,
                            )
                        }
                    }
                }
            }

            if (task.cancelled.get()) throw CancellationException("分区下载已取消")
            channel.force(true)
            // All operations must be recorded and the file must be exactly totalSize. Only then is
            // the optional hash checked over the whole file.
            if (completed.size != operations.size) {
                throw IOException("分区断点不完整: ${completed.size}/${operations.size}")
            }
            if (channel.size() != totalSize) {
                throw IntegrityException("分区文件大小不匹配: ${channel.size()}/$totalSize")
            }
            if (sha256.isNotBlank() && !task.verifySha256(sha256)) {
                throw IntegrityException("分区 SHA-256 校验失败")
            }
            DownloadTask.formatSize(receivedBytes.get())
            DownloadTask.formatSize(totalSize)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: IntegrityException) {
            // 校验失败的文件与断点都不可再用
            discardOnExit = true
            throw e
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            false
        } finally {
            // Close errors are swallowed so they cannot replace the result or the exception
            // already in flight.
            try {
                output?.close()
            } catch (e: Exception) {
            }
            try {
                descriptor?.close()
            } catch (e: Exception) {
            }
            if (discardOnExit) {
                stateFile?.delete()
                try {
                    task.targetFile?.delete()
                } catch (e: Exception) {
                }
            }
        }
    }

    // 下载单个操作的数据并写入其目标 extent；链接失效时最多刷新一次。
    private suspend fun downloadOperation(
        task: DownloadTask,
        blockSize: Int,
        payloadOffset: Long,
        urlRef: AtomicReference<String>,
        channel: FileChannel,
        operationProgress: ConcurrentHashMap<Int, AtomicLong>,
        writtenBytes: AtomicLong,
        receivedBytes: AtomicLong,
        operation: PartitionOperation,
    ): Boolean {
        // Checks cancellation before any work, so operations polled after a cancel do nothing.
        if (task.cancelled.get()) throw CancellationException("分区下载已取消")
        // ZERO 操作无需下载，直接写零
        if (operation.type == 6) {
            // A 1 MiB zero buffer is reused across chunks. For example, 300 blocks of 4096 bytes
            // (1228800) are written as 1048576 bytes followed by 180224 bytes. The written count
            // runs across all extents, so progress is per operation.
            val zeros = ByteArray(1048576)
            var written = 0L
            for (extent in operation.extents) {
                var position = Math.multiplyExact(extent.first, blockSize.toLong())
                var remaining = Math.multiplyExact(extent.second, blockSize.toLong())
                while (remaining > 0L) {
                    if (task.cancelled.get()) throw CancellationException("分区下载已取消")
                    val chunk = Math.min(remaining, 1048576L).toInt()
                    writeFully(channel, position, zeros, 0, chunk)
                    position += chunk
                    remaining -= chunk
                    written += chunk
                    updateProgress(operationProgress, writtenBytes, operation.index, written)
                }
            }
            return true
        }

        // HTTP ranges are inclusive. For example, dataOffset 100, payloadOffset 1000 and length 50
        // give bytes=1100-1149.
        val rangeStart = Math.addExact(operation.dataOffset, payloadOffset)
        val rangeEnd = Math.addExact(rangeStart, operation.dataLength - 1L)
        var connection: HttpURLConnection? = null
        var stream: InputStream? = null
        var linkRefreshed = false
        try {
            while (true) {
                val url = urlRef.get()
                // The URL and token are captured before the request so refreshLink can tell
                // whether another worker has already replaced them.
                val token = task.credentials?.token
                // For jumpboard URLs the 12-character scheme prefix is stripped and the same range
                // is added as a query parameter. openConnection also receives false for them.
                val requestUrl = if (url.startsWith("jumpboard://")) {
                    url.substring(12) + "?range=" + rangeStart + "-" + rangeEnd
                } else {
                    url
                }
                val range = "bytes=$rangeStart-$rangeEnd"
                connection = task.openConnection(requestUrl, range, !url.startsWith("jumpboard://"), 120000)
                // TLS handshake and peer errors propagate unchanged. Other IO errors while reading
                // the status are wrapped as NetworkException.
                val code = try {
                    connection.responseCode
                } catch (e: SSLHandshakeException) {
                    throw e
                } catch (e: SSLPeerUnverifiedException) {
                    throw e
                } catch (e: IOException) {
                    throw NetworkException(e.message, e)
                }
                // Each call refreshes the link at most once, and a 401 forces the refresh. After a
                // successful refresh the loop retries with the new URL. If the refresh fails, or
                // the link expires again after a refresh, a LinkExpiredException is thrown below.
                if (!linkRefreshed && isLinkExpiredStatus(code)) {
                    task.connections.release(connection)
                    connection = null
                    if (refreshLink(task, urlRef, url, token, code == 401)) {
                        linkRefreshed = true
                        continue
                    }
                }
                // Only 206 is accepted. Any other status is raised with its Retry-After header;
                // the safe call covers the case where the connection was already released.
                if (code != 206) {
                    if (isLinkExpiredStatus(code)) {
                        throw LinkExpiredException("分区链接失效", code)
                    }
                    throw HttpStatusException(connection?.getHeaderField("Retry-After"), code)
                }

                val contentRange = connection!!.getHeaderField("Content-Range")
                    ?: throw IOException("操作 ${operation.index} 缺少 Content-Range")
                // Content-Range must have the exact form "bytes first-last/total", where total is
                // digits or "*". Its first and last must equal the requested bounds, so a
                // full-body or shifted response is rejected.
                val match = Regex("bytes\\s+(\\d+)-(\\d+)/(?:\\d+|\\*)").matchEntire(contentRange.trim())
                    ?: throw IOException("操作 ${operation.index} Content-Range 无效: $contentRange")
                val first = match.groupValues[1].toLong()
                val last = match.groupValues[2].toLong()
                if (first != rangeStart || last != rangeEnd) {
                    throw IOException(
                        "操作 ${operation.index} Content-Range 不匹配: $first-$last/$rangeStart-$rangeEnd"
                    )
                }
                // Content-Length is checked only when present, since -1 marks it as absent.
                val contentLength = connection.getHeaderFieldLong("Content-Length", -1L)
                if (contentLength >= 0L && contentLength != operation.dataLength) {
                    throw IOException(
                        "操作 ${operation.index} Content-Length 不匹配: $contentLength/${operation.dataLength}"
                    )
                }
                val input = try {
                    connection.inputStream
                } catch (e: SSLHandshakeException) {
                    throw e
                } catch (e: SSLPeerUnverifiedException) {
                    throw e
                } catch (e: IOException) {
                    throw NetworkException(e.message, e)
                }
                // The response is buffered in 256 KiB blocks. The counting stream receives
                // receivedBytes and dataLength, and the extent stream receives the operation's
                // extents and the progress counters.
                val buffered = BufferedInputStream(GuardedInputStream(input), 262144)
                stream = buffered
                val source = CountingLimitedInputStream(task, receivedBytes, buffered, operation.dataLength)
                val sink = ExtentOutputStream(
                    blockSize, task, channel, operationProgress, writtenBytes, operation.index, operation.extentPairs,
                )
                // Type 0 bytes are copied as they are. Other data-carrying types are passed with
                // their type to task.decompress.
                if (operation.type == 0) {
                    source.copyTo(sink, 262144)
                } else {
                    task.decompress(operation.type, source, sink)
                }
                // A non-zero remainder means the decoder finished before consuming the whole
                // range, and the operation is failed.
                val remaining = source.remaining
                if (remaining != 0L) {
                    throw EOFException("操作 ${operation.index} 压缩数据未完整消费，剩余 $remaining 字节")
                }
                sink.finish()
                // Once the sink has finished, errors while closing or releasing are ignored so a
                // completed write is not failed.
                try {
                    try {
                        buffered.close()
                    } catch (e: Exception) {
                    }
                    task.connections.release(connection)
                } catch (e: Exception) {
                }
                return true
            }
        } catch (e: Throwable) {
            if (stream != null) {
                try {
                    stream.close()
                } catch (closeError: Exception) {
                }
            }
            try {
                task.connections.release(connection)
            } catch (releaseError: Exception) {
            }
            throw e
        }
    }

    // 刷新失效的下载链接；若其他线程已刷新则直接返回 true 以便重试。
    private suspend fun refreshLink(
        task: DownloadTask,
        urlRef: AtomicReference<String>,
        failedUrl: String,
        failedToken: String?,
        force: Boolean,
    ): Boolean {
        // Without a refresher, refreshing is impossible and the caller treats the expired status
        // as an error.
        val refresher = task.linkRefresher ?: return false
        return task.refreshMutex.withLock {
            // Under the mutex, a changed URL or token means another worker already refreshed.
            // Returning true makes the caller retry without spending a refresh.
            if (urlRef.get() != failedUrl || task.credentials?.token != failedToken) {
                return@withLock true
            }
            // The limiter caps how often refreshes are attempted. A refused permit, or a missing
            // or blank new URL, leaves the shared link unchanged.
            if (!task.refreshLimiter.tryAcquire()) return@withLock false
            val refreshed = refresher(force)
            if (refreshed == null || refreshed.url.isBlank()) return@withLock false
            urlRef.set(refreshed.url)
            task.credentials = refreshed.credentials
            true
        }
    }

    // 标记操作完成：刷盘、保存断点并累计已下载字节。
    private suspend fun markCompleted(
        mutex: Mutex,
        channel: FileChannel,
        completed: MutableSet<Int>,
        task: DownloadTask,
        stateFile: File,
        fingerprint: String,
        totalSize: Long,
        blockSize: Int,
        operation: PartitionOperation,
    ) {
        mutex.withLock {
            // The operation's bytes are forced to storage before the checkpoint that lists it is
            // written.
            channel.force(false)
            // add returns false for an index already present, so no checkpoint is written and
            // nothing is counted twice.
            if (completed.add(operation.index)) {
                saveCheckpoint(stateFile, task, fingerprint, totalSize, completed)
                var bytes = 0L
                for (extent in operation.extents) {
                    bytes += Math.multiplyExact(extent.second, blockSize.toLong())
                }
                task.downloadedBytes = Math.addExact(task.downloadedBytes, bytes)
            }
        }
    }

    // 写入指定偏移，循环处理部分写入。
    @JvmName("writeFullyMember")
    fun writeFully(channel: FileChannel, position: Long, bytes: ByteArray, offset: Int, length: Int) {
        // Positional writes leave the channel's own position unchanged, so workers can write
        // different offsets at the same time. A write of zero bytes is treated as a stall.
        val buffer = ByteBuffer.wrap(bytes, offset, length)
        var pos = position
        while (buffer.hasRemaining()) {
            val written = channel.write(buffer, pos)
            if (written <= 0) throw IOException("分区写入停滞，位置=$pos, 剩余=${buffer.remaining()}")
            pos += written.toLong()
        }
    }

    // 更新分区进度并同步全局总量，保证单调递增。
    @JvmName("updateProgressMember")
    fun updateProgress(map: ConcurrentHashMap<Int, AtomicLong>, total: AtomicLong, index: Int, value: Long) {
        // Each operation keeps a high-water mark, and the total grows only by the increase. With a
        // mark of 100, a value of 250 adds 150, and a later value of 200 adds nothing. A failed
        // compare-and-set re-reads the mark and tries again.
        val progress = map.getOrPut(index) { AtomicLong(0) }
        while (true) {
            val current = progress.get()
            if (value <= current) return
            if (progress.compareAndSet(current, value)) {
                total.addAndGet(value - current)
                return
            }
        }
    }

    // 保存分区断点：指纹、总大小、已完成的操作索引与目标 URI。
    fun saveCheckpoint(stateFile: File, task: DownloadTask, fingerprint: String, totalSize: Long, completed: Set<Int>) {
        // Indices are stored sorted, together with the target URI, so the resume check can match
        // the file. A target file must already be set before this is called.
        val state = CheckpointState(fingerprint, totalSize, completed.sorted(), task.targetFile!!.uri.toString())
        DownloadTask.writeAtomically(stateFile, task.json.encodeToString(CheckpointState.serializer(), state))
    }

    companion object {
        /** writeFully for the Java callers (ExtentOutputStream). */
        @JvmStatic
        fun writeFully(channel: FileChannel, position: Long, bytes: ByteArray, offset: Int, length: Int) {
            // Same loop as the member writeFully, reachable as a static method.
            val buffer = ByteBuffer.wrap(bytes, offset, length)
            var pos = position
            while (buffer.hasRemaining()) {
                val written = channel.write(buffer, pos)
                if (written <= 0) throw IOException("分区写入停滞，位置=$pos, 剩余=${buffer.remaining()}")
                pos += written.toLong()
            }
        }

        /** updateProgress for the Java callers (ExtentOutputStream). */
        @JvmStatic
        fun updateProgress(map: ConcurrentHashMap<Int, AtomicLong>, total: AtomicLong, index: Int, value: Long) {
            val progress = map.getOrPut(index) { AtomicLong(0) }
            while (true) {
                val current = progress.get()
                if (value <= current) return
                if (progress.compareAndSet(current, value)) {
                    total.addAndGet(value - current)
                    return
                }
            }
        }

        /**
         * Writes one operation's data (request: the target, offset and length) into the channel
         * (FileCopyStateMachine's frame carries the arguments on a resume).
         */
        @JvmStatic
        fun applyOperation(
            seed: Any?, sink: Any?, keys: Any?, source: Any?, cursorRef: Any?, tag: Any?,
            writeEpoch: Long, batchSize: Int, request: Any?, continuation: FileCopyStateMachine,
        ): Any? {
            val frame = continuation
            // The explicit arguments take precedence. When the channel or request argument is
            // null, the value carried in the state-machine frame is used instead.
            val channel = (sink as FileChannel?) ?: frame.channel ?: throw IOException("分区写入通道不存在")
            val write = (request as WriteRequest?) ?: frame.request ?: throw IOException("分区写入请求不存在")
            val data = write.target as ByteArray
            // Writes from the start of the data array, limited to the smaller of the requested
            // length and the array size, at the request's offset.
            writeFully(channel, write.offset, data, 0, minOf(write.length, data.size.toLong()).toInt())
            return Unit
        }
    }
}
