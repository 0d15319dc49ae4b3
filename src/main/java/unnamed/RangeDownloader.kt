/*
 * Reads byte ranges of a remote update package over HTTP. open first follows redirects by hand
 * with small ranged requests, saving the final URL in url and the package size in totalLength;
 * fetchRange then checks each span against that size, serves it from cache when an entry covers
 * it, and otherwise sends a Range request whose Content-Range and body must match exactly. Every
 * request goes through sendWithRetry, which suspends on an asynchronous call, cancels it with the
 * coroutine and backs off on RetryableException.
 */
package unnamed

import java.io.IOException
import java.net.URL
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

class RangeDownloader(
    @JvmField var url: String,
    private val headers: Map<String, String>,
) {
    /**
     * Redirects are off so resolveRedirects sees each Location header and follows it itself.
     */
    private val client = HttpClient(
        PayloadCache.cacheConfig.newBuilder().apply {
            followRedirects = false
            followSslRedirects = false
        },
    )

    @JvmField val cache = RingBuffer()

    /** The payload URL after redirects; resolveRedirects stores it in url. */
    val resolvedUrl: String
        get() = url
    /**
     * Set only from a valid Content-Range; while it is 0, every fetchRange fails its bounds check.
     */
    @JvmField var totalLength = 0L
    @JvmField var fileName = "payload.bin"
    /**
     * Shared by every sendWithRetry call on this instance and only ever raised, so once it reaches
     * 2 any later retryable failure is rethrown at once.
     */
    private var retryCount = 0

    fun buildRequest(url: String, range: String, withHeaders: Boolean): HttpRequest {
        val builder = RequestBuilder()
        builder.url(url)
        builder.header("User-Agent", "com.oplus.ota")
        if (withHeaders) {
            for ((name, value) in headers) {
                builder.header(name, value)
            }
        }
        builder.header("Range", range)
        builder.header("Accept-Encoding", "identity")
        return HttpRequest(builder)
    }

    /**
     * Only RetryableException loops; an IOException from onFailure or anything else the handler
     * throws ends the call.
     */
    suspend fun <T> sendWithRetry(client: HttpClient, request: HttpRequest, handler: (Response) -> T): T {
        while (true) {
            try {
                return suspendCancellableCoroutine { continuation ->
                    val call = HttpCall(client, request)
                    continuation.invokeOnCancellation { call.cancel() }
                    call.enqueue(object : HttpCallback {
                        override fun onFailure(call: HttpCall, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: HttpCall, response: Response) {
                            continuation.resumeWith(runCatching { handler(response) })
                        }
                    })
                }
            } catch (e: RetryableException) {
                // 按 2s、4s 退避，服务端要求更久时取其值；超过 30s 或已重试两次则放弃
                val waitMs = max(e.retryAfterMs, 2000L shl retryCount)
                // With retryAfterMs 0 the waits are 2000 then 4000 ms; a third failure sees
                // retryCount 2 and is rethrown, and a server asking 45000 ms aborts at once.
                if (retryCount >= 2 || waitMs > 30000L) {
                    throw e
                }
                retryCount++
                delay(waitMs)
            }
        }
    }

    suspend fun resolveRedirects() {
        var currentUrl: String = url
        var resolved = false
        // Each reply either moves currentUrl to its Location target or, with a valid
        // Content-Range, commits currentUrl to url and stops; a reply with neither repeats the
        // same URL.
        for (attempt in 0 until 8) {
            // 自定义请求头只随首个请求发送
            val request = buildRequest(currentUrl, "bytes=0-8191", attempt == 0)
            sendWithRetry(client, request) { response ->
                try {
                    val location = response.header("Location")
                    if (location != null) {
                        // A relative Location is resolved against the current URL.
                        currentUrl = URL(URL(currentUrl), location).toString()
                    } else {
                        val range = parseContentRange(response)
                        if (range != null) {
                            totalLength = range.total
                            url = currentUrl
                            resolved = true
                        }
                    }
                } finally {
                    closeBody(response)
                }
            }
            if (resolved) {
                break
            }
        }
        // After 8 attempts without a valid Content-Range this only logs; url and totalLength keep
        // their previous values and the caller gets no exception.
        if (resolved && url == currentUrl) {
            return
        }
        Logger2.error("下载链接重定向次数过多")
    }

    suspend fun fetchRange(offset: Long, length: Int): ByteArray {
        currentCoroutineContext().ensureActive()

        // Allowed lengths run from 1 byte to 32 MiB (33554432 bytes).
        if (length <= 0 || length > 32 * 1024 * 1024) {
            Logger2.error("Range 长度无效: $length")
            throw IOException("Range 长度无效: $length")
        }

        // end is exclusive: offset 100, length 50 gives end 150, and lastByte 149.
        val end = PayloadCache.safeAdd(offset, length.toLong())
        if (end > totalLength) {
            Logger2.error("Range 超出更新包范围")
            throw IOException("Range 超出更新包范围")
        }

        cache.forEach { item ->
            val cachedEnd = PayloadCache.safeAdd(item.offset, item.bytes.size.toLong())
            // An entry hits only if it covers the whole span; an entry at 0 holding 4096 bytes
            // serves offset 1000, length 100 as its bytes 1000 until 1100.
            if (offset >= item.offset && end <= cachedEnd) {
                val start = (offset - item.offset).toInt()
                return item.bytes.copyOfRange(start, start + length)
            }
        }

        val lastByte = end - 1L
        val request = buildRequest(url, "bytes=$offset-$lastByte", false)
        return sendWithRetry(PayloadCache.cacheConfig, request) { response ->
            try {
                val range = parseContentRange(response)
                // The reply must echo the exact span, e.g. bytes 100-149 for the request above; a
                // null body from readRangeBody also fails.
                if (range != null && range.start == offset && range.end == lastByte) {
                    readRangeBody(response, length) ?: throw IOException("Range 响应与请求不一致")
                } else {
                    throw IOException("Range 响应与请求不一致")
                }
            } finally {
                closeBody(response)
            }
        }
    }

    private fun closeBody(response: Response) {
        response.body.source().inputStream().close()
    }

    companion object {
        val CONTENT_RANGE_PATTERN = Regex(
            "bytes (\\d+)-(\\d+)/(\\d+)",
            RegexOption.IGNORE_CASE,
        )

        @JvmStatic
        fun parseContentRange(response: Response): ContentRange? {
            // A missing header becomes an empty string and fails the match; "bytes 0-8191/1048576"
            // gives start 0, end 8191, total 1048576.
            val range = response.header("Content-Range")?.trim().orEmpty()
            val match = CONTENT_RANGE_PATTERN.matchEntire(range) ?: run {
                Logger2.error("Range 响应缺少有效的 Content-Range")
                return null
            }

            val start = match.groupValues[1].toLongOrNull()
            val end = match.groupValues[2].toLongOrNull()
            val total = match.groupValues[3].toLongOrNull()
            // toLongOrNull yields null for digit runs too large for a Long, so those are rejected
            // along with start after end or end at or past total.
            if (
                start == null || end == null || total == null ||
                start > end || end >= total
            ) {
                Logger2.error("Content-Range 范围无效")
                return null
            }

            return ContentRange(start, end, total)
        }

        @JvmStatic
        fun readRangeBody(response: Response, expectedLength: Int): ByteArray? {
            val encodings = response.headers.values("Content-Encoding")
                .flatMap { value -> value.split(',') }
            // Comma-separated values are checked one by one; anything other than identity or UTF-8
            // makes the caller fail the request.
            if (encodings.isNotEmpty() && encodings.any {
                    val encoding = it.trim()
                    !encoding.equals("identity", ignoreCase = true) &&
                        !encoding.equals("UTF-8", ignoreCase = true)
                }
            ) {
                Logger2.error("Range 响应使用了不支持的 Content-Encoding")
                return null
            }

            val contentLength = response.body.contentLength()
            // contentLength is -1 when unknown, which skips this check.
            if (contentLength >= 0 && contentLength != expectedLength.toLong()) {
                throw IOException("Range 响应长度与请求不一致: $contentLength/$expectedLength")
            }

            val result = ByteArray(expectedLength)
            response.body.source().inputStream().use { input ->
                var total = 0
                // Reads at most DEFAULT_BUFFER_SIZE bytes per call; an early end of stream throws,
                // and one further byte after the span throws too.
                while (total < expectedLength) {
                    val read = input.read(result, total, minOf(DEFAULT_BUFFER_SIZE, expectedLength - total))
                    if (read < 0) throw IOException("Range 数据不足: $total/$expectedLength")
                    total += read
                }

                if (input.read() != -1) {
                    throw IOException("Range 响应超过请求长度")
                }
            }
            return result
        }
    }

    /** Resolves the package URL's redirects and learns its length, before any fetchRange. */
    suspend fun open() = resolveRedirects()

    /** resolveRedirects under the name its continuation (RetryContinuation: currentUrl, resolved, attempt) re-enters. */
    suspend fun download() = resolveRedirects()
}
