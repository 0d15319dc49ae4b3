/*
 * Sends a retry report in two suspending calls on reporterClient. The first sends a record of 15
 * key/value entries built with tb0, and the second sends a RetryBlock carrying retryId, file name,
 * progress, sizes and active time. q makes a fresh instance per invocation, copying the captured
 * fields plus the downloaded size, total size and error it is given, and runs it with Unit. Before
 * each call the derived values are written to fields and execState moves to 1 and then 2, so a
 * resume continues with the values computed before suspending.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.BlockCache as tb0
import unnamed.ReportEntry as Pair
/**
 * Reports RETRYING status when retry is scheduled.
 */
class RetryStatusReporter(
    @JvmField val activeBefore: ny2,
    @JvmField val startedAt: Long,
    @JvmField val reporterClient: ReporterClient,
    @JvmField val url: String?,
    @JvmField val isLargeUrl: Boolean,
    @JvmField val fileName: String?,
    @JvmField val startTimeMs: Long,
    @JvmField val threadCount: Int,
    @JvmField val apiRequestInfo: String?,
    @JvmField val colorosC17Request: String?,
    @JvmField val retryId: String?,
    completion: Continuation<Any?>?,
) : SuspendLambda(4, completion), i81 {
    @JvmField
    var savedActiveDuration: Long = 0L

    @JvmField
    var savedProgress: Int = 0

    /**
     * 0 means not started, 1 means waiting on client.i and 2 means waiting on reportRetry. Any
     * other value ends in illegalState.
     */
    @JvmField
    var execState: Byte = 0

    @JvmField
    var downloadedSize: Long = 0L

    @JvmField
    var totalSize: Long = 0L

    @JvmField
    var retryError: String? = null

    override fun q(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val downloaded = (o as Number).toLong()
        val total = (o1 as Number).toLong()
        val error = o2 as String?
        val completion = o3 as Continuation<Any?>?
        val reporter = RetryStatusReporter(
            activeBefore,
            startedAt,
            reporterClient,
            url,
            isLargeUrl,
            fileName,
            startTimeMs,
            threadCount,
            apiRequestInfo,
            colorosC17Request,
            retryId,
            completion,
        )
        reporter.downloadedSize = downloaded
        reporter.totalSize = total
        reporter.retryError = error
        return reporter.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val downloaded = downloadedSize
        val total = totalSize
        val error = retryError
        val state = execState.toInt()
        val client = reporterClient
        val suspended = COROUTINE_SUSPENDED
        val progress: Int
        val activeDuration: Long
        if (state != 0) {
            if (state != 1) {
                // After reportRetry resumes, nothing remains but checking its result.
                if (state == 2) {
                    ResultKt.throwOnFailure(o)
                    return Unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Restored from the fields saved before client.i suspended, because the locals do not
            // survive the suspension.
            progress = savedProgress
            activeDuration = savedActiveDuration
            ResultKt.throwOnFailure(o)
        } else {
            ResultKt.throwOnFailure(o)
            // Previously accumulated seconds plus the seconds elapsed since this session started
            activeDuration = activeBefore.f + (System.currentTimeMillis() - startedAt) / 1000L
            // Multiplying by 100 in Long before dividing keeps the percentage: 250 of 1000 gives
            // 25000 / 1000 = 25, which then goes through yl1.n with 0 and 99. A total of 0 or less
            // gives 0 without dividing.
            progress = if (total > 0L) {
                yl1.n((100L * downloaded / total).toInt(), 0, 99)
            } else {
                0
            }
            // Pair here is the imported ReportEntry, whose f holds the key and g the value.
            val pairs = arrayOf(
                Pair("url", url),
                Pair("is_large_url", isLargeUrl),
                Pair("file_name", fileName),
                Pair("progress", progress),
                Pair("downloaded_size", downloaded),
                Pair("total_size", total),
                Pair("download_speed", 0L),
                Pair("start_time", startTimeMs),
                Pair("last_update_time", System.currentTimeMillis()),
                Pair("active_duration", activeDuration),
                Pair("thread_count", threadCount),
                Pair("api_request_info", apiRequestInfo),
                Pair("coloros_c17_request", colorosC17Request),
                Pair("status", "RETRYING"),
                Pair("error", error),
            )
            val builder = tb0(0.toByte())
            // The count is fixed at the array length of 15, so adding or removing an entry means
            // changing it too.
            for (index in 0 until 15) {
                val pair = pairs[index]
                val key = pair.f as String?
                builder.e(pair.g, key)
            }
            val data = builder.c()
            // The error is already inside data and RetryBlock does not use it, so clearing it
            // loses nothing the later steps read.
            retryError = null
            downloadedSize = downloaded
            totalSize = total
            savedActiveDuration = activeDuration
            savedProgress = progress
            execState = 1
            if (client.i(data, this) === suspended) {
                return suspended
            }
        }
        val block = RetryBlock(retryId, fileName, progress, downloaded, total, activeDuration)
        retryError = null
        downloadedSize = downloaded
        totalSize = total
        savedActiveDuration = activeDuration
        savedProgress = progress
        execState = 2
        if (client.reportRetry(block, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
