/*
 * Runs one request through downloadOperation with up to three attempts, and once an attempt
 * reports success it passes the constructor's shared state to applyOperation. An unfinished
 * attempt, or a retryable IOException, is recorded and followed by a RetryDelay pause. Errors
 * throw at once when retries are disabled or the error is not retryable.
 */
package unnamed

import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import unnamed.PartitionCalls as Downloader

class SuspendFileWriter(
    private val source: DownloadTask,
    private val batchSize: Int,
    private val startTime: Long,
    private val errorRef: AtomicReference<Throwable?>,
    private val sink: FileChannel,
    private val registry: ConcurrentHashMap<Downloader.DownloadCall, String>,
    private val sentBytes: AtomicLong,
    private val doneBytes: AtomicLong,
    private val cursorSeed: Seed,
    private val keys: Set<String>,
    private val cursorRef: ValueHolder,
    private val tag: String,
    private val writeEpoch: Long
) {

        suspend fun run(request: Request) {
            var lastException: IOException? = null

            repeat(MAX_RETRIES) { attempt ->
                try {
                    val success: Boolean = downloadOperation(
                        source, batchSize, startTime, errorRef, sink, registry,
                        sentBytes, doneBytes, request
                    )

                    if (success) {
                        // An IOException thrown by applyOperation reaches the same catch block, so
                        // it can start a fresh download attempt.
                        applyOperation(cursorSeed, sink, keys, source, cursorRef, tag,
                            writeEpoch, batchSize, request)
                        return // 成功，直接返回
                    } else {
                        // 操作未完成，记录错误
                        lastException = IOException("操作 ${request.id} 未完成")
                    }
                } catch (e: IOException) {
                    // 不可重试时直接抛出，否则记录错误
                    if (!source.config.isRetryEnabled || !isRetryableError(e)) {
                        throw e
                    }
                    lastException = e
                }

                // 如果还有重试机会，计算延迟并等待
                if (attempt < MAX_RETRIES - 1) {
                    // attempt counts from 0, so pauses follow attempts 0 and 1 only. lastException
                    // is never null here, because every path that reaches this line has just set
                    // it.
                    val delay = RetryDelay.computeDelay(lastException, attempt)
                    delayMs(delay)
                }
            }

            // 所有重试都失败了，抛出异常
            throw lastException ?: IOException("操作 ${request.id} 未完成")
        }

        companion object {
            private const val MAX_RETRIES: Int = 3
        }
}
