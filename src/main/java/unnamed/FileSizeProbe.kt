/*
 * Finds a download's total size with a two-byte ranged request, and records the ETag,
 * Last-Modified and range support on the shared task as it goes. A partition URL with a positive
 * total_size query parameter skips the network. Otherwise the probe URL is chosen and the response
 * code is classified: 206 is read from Content-Range, 200 from Content-Length, and anything else
 * is thrown. A return of -1 means the size is unknown. The finally block always passes the
 * connection, possibly null, to the task's client for disconnecting.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection
import java.util.regex.Pattern
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.cancellation.CancellationException

class FileSizeProbe(
    private val task: DownloadTask
) {
    @Throws(IOException::class)
    suspend fun probeFileSize(): Long? {
        var conn: HttpURLConnection? = null
        try {
            val probeUrl: String
            if (task.url.startsWith("partition://")) {
                val uri = Uri.parse(task.url)
                // A missing, non-numeric, zero or negative parameter becomes 0, so the code falls
                // through to a real probe.
                val totalSize = uri.getQueryParameter("total_size")?.toLongOrNull() ?: 0L
                if (totalSize > 0) {
                    task.preallocateFile(totalSize)
                    return totalSize
                }
                probeUrl = task.resolvePartitionUrl()
            } else {
                probeUrl = if (task.url.startsWith("jumpboard://")) {
                    task.url.substring(12) + "?range=0-1"
                } else {
                    task.url
                }
            }
            conn = task.openConnection(probeUrl, "bytes=0-1", !task.url.startsWith("jumpboard://"), 60000)

            val responseCode = try {
                conn.responseCode
            } catch (e: SSLHandshakeException) {
                // SSL failures propagate unwrapped
                throw e
            } catch (e2: SSLPeerUnverifiedException) {
                throw e2
            } catch (e3: IOException) {
                // Other I/O failures are wrapped in NetworkException, while SSL errors keep their
                // own type.
                throw NetworkException(e3)
            }
            task.etag = conn.getHeaderField("ETag")?.trim() ?: ""
            task.lastModified = conn.getHeaderField("Last-Modified") ?: ""
            // This is set before the headers are validated and can be cleared further down.
            task.rangeSupported = responseCode == 206
            if (responseCode == 206 || responseCode == 200) {
                if (responseCode == 206) {
                    val contentRange = conn.getHeaderField("Content-Range")?.trim()
                    if (contentRange != null) {
                        val matcher = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+|\\*)$").matcher(contentRange)
                        if (matcher.matches()) {
                            val start = matcher.group(1)?.toLongOrNull()
                            val end = matcher.group(2)?.toLongOrNull()
                            val total = matcher.group(3)
                            val totalSize = total?.toLongOrNull()
                            if (start == 0L && end != null && end >= 0L && end < 2L) {
                                if (total != "*") {
                                    if (totalSize == null || totalSize <= end) {
                                        throw IOException("文件大小探测的响应范围不匹配")
                                    }
                                }
                                // an unknown total ("*") means ranged downloads can't be relied on
                                if (totalSize == null) {
                                    task.rangeSupported = false
                                }
                                return totalSize ?: -1L
                            }
                            throw IOException("文件大小探测的响应范围不匹配")
                        }
                    }
                    throw IOException("文件大小探测缺少有效 Content-Range")
                }

                val contentLengthHeader = conn.getHeaderField("Content-Length")?.takeIf { it.isNotEmpty() }
                // A missing, empty or non-numeric Content-Length gives -1.
                return contentLengthHeader?.toLongOrNull() ?: -1L
            }
            if (isExpiredLinkResponse(responseCode)) {
                throw ErrorCodeException("获取文件大小时链接已失效，响应码: $responseCode", responseCode)
            }
            // Any other code carries the raw Retry-After header, which may be null.
            throw RetryAfterException(conn.getHeaderField("Retry-After"), responseCode)
        } catch (e: ErrorCodeException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            try {
                task.httpClient.disconnect(conn)
            } catch (e: Exception) {
                // failures while disconnecting are ignored
            }
        }
    }
}
