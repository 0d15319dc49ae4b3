// The steps of a segmented download that DownloadTask hands out: state files, probing, the target
// document, request headers, segment transfer, digest check and the final rename.
package unnamed

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

/** True for the answers that mean a download link has expired or lost its authorisation. */
fun isExpiredLinkResponse(code: Int): Boolean = code == 401 || code == 403 || code == 404 || code == 410

object DownloadFunctions {

    // ---- request ----

    /**
     * Sets up one request of a download (HttpClient.open runs it on the connection):
     * DownloadConnector sets its headers and timeouts and connects it.
     */
    @JvmStatic
    fun configureRequest(task: DownloadTask, url: String, readTimeout: Int, range: String, useRange: Boolean, redirect: Int): Any =
        DownloadConnector(task, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url }, readTimeout, range,
            useRange, redirect, null)

    // ---- probe and target ----

    /** Finds the file's size, ETag and whether ranges work (FileSizeProbe); -1 for an unknown size. */
    @JvmStatic
    suspend fun probe(task: DownloadTask): Long {
        val size = FileSizeProbe(task).probeFileSize() ?: -1L
        task.contentLength = size
        task.fileSize = size
        return size
    }

    /** Makes the checkpoint directory. */
    @JvmStatic
    fun prepare(task: DownloadTask): Any? {
        task.ensureStateDir()
        return Unit
    }

    /** After a verified, committed file: the checkpoint is no longer needed. */
    @JvmStatic
    fun finish(task: DownloadTask): Any? {
        task.clearState()
        return Unit
    }

    /**
     * Takes existing as the working file, or creates name in directory. The file is sized to the
     * download's length (keeping bytes already there) and becomes the task's target.
     */
    @JvmStatic
    fun selectTarget(existing: DocumentFile?, task: DownloadTask, directory: DocumentFile, name: String): DocumentFile {
        val target = existing
            ?: directory.createFile("application/octet-stream", name)
            ?: throw IOException("无法在下载目录中创建文件")
        task.targetFile = target
        task.contentUri = target.uri
        task.completedBytes = target.length().coerceAtLeast(0L)
        if (task.contentLength > 0L && task.completedBytes != task.contentLength) {
            task.preallocateFile(target.uri, task.contentLength)
        }
        return target
    }

    /**
     * Renames the working file to the task's file name and returns its new uri:
     * SuspendStateMachine2 kind 21 (through the documents provider; a refusal keeps the working file).
     */
    @JvmStatic
    suspend fun renameTarget(task: DownloadTask, target: DocumentFile): Uri {
        val moved = DownloadTarget(task.context, task.fileName, target.uri) { _: Any?, _: Any? -> Unit }
        val renamed = runCompiledBlock(SuspendStateMachine2(moved, moved.document, null, 21.toByte()), null) as Uri
        task.targetFile = DocumentFile.fromSingleUri(task.context, renamed)
        task.contentUri = renamed
        return renamed
    }

    // ---- transfer ----

    /**
     * Fetches the rest of one segment and writes it at its offset. Returns true when the segment
     * is complete, false when the download was stopped; progress is saved on the way, so a retry
     * or a later run continues where this one ended.
     */
    @JvmStatic
    suspend fun downloadSegment(seg: DownloadSegment, task: DownloadTask): Boolean {
        if (seg.isComplete) return true
        val from = seg.start + seg.downloaded
        val openEnded = seg.end == Long.MAX_VALUE
        val ranged = task.rangeSupported && (from > 0L || (!openEnded && seg.end < task.contentLength - 1L))
        val range = if (openEnded) "bytes=$from-" else "bytes=$from-${seg.end}"
        val url = task.url
        val connection = task.openConnection(url, range, ranged, 10_000)
        try {
            val code = connection.responseCode
            when {
                code == 206 -> {
                    val contentRange = connection.getHeaderField("Content-Range") ?: ""
                    val start = kotlin.text.Regex("bytes (\\d+)-").find(contentRange)?.groupValues?.get(1)?.toLongOrNull()
                    if (start != null && start != from) {
                        throw IOException("服务器返回的范围不匹配")
                    }
                }
                code == 200 -> if (ranged || from > 0L || seg.index != 0) {
                    // The server sent the whole file: the bytes would land at the wrong place.
                    if (from > 0L || seg.index != 0) {
                        task.rangeSupported = false
                        throw NonRetryableException("下载服务器不支持断点续传")
                    }
                }
                code == 416 && task.contentLength in 1..from -> return true
                isExpiredLinkResponse(code) -> {
                    if (task.refreshSource(url, true)) {
                        throw IOException("下载链接已刷新")
                    }
                    throw ErrorCodeException("下载链接或授权已失效", code)
                }
                else -> throw RetryAfterException(connection.getHeaderField("Retry-After"), code)
            }
            val uri = task.contentUri ?: throw IOException("下载目标文件不存在")
            val descriptor = task.context.contentResolver.openFileDescriptor(uri, "rw")
                ?: throw IOException("无法打开下载目标文件")
            descriptor.use { pfd ->
                FileOutputStream(pfd.fileDescriptor).channel.use { channel ->
                    val input = BufferedInputStream(connection.inputStream, 65536)
                    val buffer = ByteArray(task.chooseBufferSize(task.contentLength))
                    var position = from
                    while (true) {
                        coroutineContext.ensureActive()
                        if (task.stopped.get() || task.cancelled.get()) {
                            task.saveSegment(seg, channel)
                            return false
                        }
                        val wanted = if (openEnded) buffer.size.toLong() else minOf(buffer.size.toLong(), seg.end - position + 1L)
                        if (wanted <= 0L) break
                        val read = input.read(buffer, 0, wanted.toInt())
                        if (read < 0) {
                            if (openEnded) break
                            throw EOFException("连接提前结束，分段 ${seg.index} 剩余 ${seg.end - position + 1L} 字节")
                        }
                        if (read == 0) continue
                        task.speedLimiter.acquire(read.toLong())
                        writeFully(channel, position, buffer, read)
                        position += read
                        seg.downloaded += read
                        task.downloadedCounter.addAndGet(read.toLong())
                        task.segmentMap[seg.index] = seg
                        task.progressState.value = task.downloadedCounter.get()
                        if (task.isSaveDue()) {
                            task.saveSegment(seg, channel)
                        }
                    }
                    if (openEnded) {
                        task.contentLength = position
                    }
                    task.saveSegment(seg, channel)
                }
            }
            return true
        } finally {
            task.httpClient.release(connection)
        }
    }

    /** Writes length bytes of buffer at position, looping until the channel took all of them. */
    @JvmStatic
    fun writeFully(channel: FileChannel, position: Long, buffer: ByteArray, length: Int) {
        val data = ByteBuffer.wrap(buffer, 0, length)
        var at = position
        while (data.hasRemaining()) {
            at += channel.write(data, at)
        }
    }

    // ---- verification ----

    /**
     * Checks the target file against an expected digest of hexLength hex digits:
     * ChecksumVerifyCoroutine does the work. A blank expected value passes.
     */
    @JvmStatic
    suspend fun verifyDigest(expected: String, hexLength: Int, algorithm: String, task: DownloadTask): Boolean =
        coroutineScope(ChecksumVerifyCoroutine(expected, hexLength, algorithm, task, null) as suspend CoroutineScope.() -> Any?) as Boolean
}
