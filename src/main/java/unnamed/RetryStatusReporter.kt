package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.BlockCache as tb0
import unnamed.ReportEntry as Pair
/**
 * Reports RETRYING status when retry is scheduled.
 */
class RetryStatusReporter(
    @JvmField val xHasSomething: ny2,
    @JvmField val xSessionId: Long,
    @JvmField val reporterClient: ReporterClient,
    @JvmField val xOther: String?,
    @JvmField val xThreadCount: Boolean,
    @JvmField val xConfig: String?,
    @JvmField val xTimeoutMs: Long,
    @JvmField val xPreConfig: Int,
    @JvmField val apiRequestInfo: String?,
    @JvmField val colorosC17Request: String?,
    @JvmField val retryId: String?,
    completion: Continuation<Any?>?,
) : SuspendLambda(4, completion), i81 {
    @JvmField
    var xInjectClassLoader: Long = 0L

    @JvmField
    var xGroupInjectClassLoader: Int = 0

    @JvmField
    var execState: Byte = 0

    @JvmField
    var downloadedSize: Long = 0L

    @JvmField
    var totalSize: Long = 0L

    @JvmField
    var xMethodSigStr2: String? = null

    /**
     * Each call copies the captured settings into a new instance, stores the three arguments in it
     * and runs it from state 0.
     */
    override fun q(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val downloaded = (o as Number).toLong()
        val total = (o1 as Number).toLong()
        val error = o2 as String?
        val completion = o3 as Continuation<Any?>?
        val reporter = RetryStatusReporter(
            xHasSomething,
            xSessionId,
            reporterClient,
            xOther,
            xThreadCount,
            xConfig,
            xTimeoutMs,
            xPreConfig,
            apiRequestInfo,
            colorosC17Request,
            retryId,
            completion,
        )
        reporter.downloadedSize = downloaded
        reporter.totalSize = total
        reporter.xMethodSigStr2 = error
        return reporter.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val downloaded = downloadedSize
        val total = totalSize
        val error = xMethodSigStr2
        // State 0 sends the status map through client.i, 1 resumes after that and sends
        // reportRetry, 2 resumes after reportRetry and ends; any other value fails.
        val state = execState.toInt()
        val client = reporterClient
        val suspended = COROUTINE_SUSPENDED
        val progress: Int
        val activeDuration: Long
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultKt.throwOnFailure(o)
                    return Unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, progress and duration come from the fields saved in state 0, so both
            // reports carry the same numbers rather than ones from a later clock.
            progress = xGroupInjectClassLoader
            activeDuration = xInjectClassLoader
            ResultKt.throwOnFailure(o)
        } else {
            ResultKt.throwOnFailure(o)
            // Previously accumulated seconds plus the seconds elapsed since this session started
            activeDuration = xHasSomething.f + (System.currentTimeMillis() - xSessionId) / 1000L
            progress = if (total > 0L) {
                // Progress is capped at 99, so a RETRYING report never shows 100; 50 of 200 bytes
                // gives 25. A total of zero or less reports 0 and never divides.
                yl1.n((100L * downloaded / total).toInt(), 0, 99)
            } else {
                0
            }
            val pairs = arrayOf(
                Pair("url", xOther),
                Pair("is_large_url", xThreadCount),
                Pair("file_name", xConfig),
                Pair("progress", progress),
                Pair("downloaded_size", downloaded),
                Pair("total_size", total),
                Pair("download_speed", 0L),
                Pair("start_time", xTimeoutMs),
                Pair("last_update_time", System.currentTimeMillis()),
                Pair("active_duration", activeDuration),
                Pair("thread_count", xPreConfig),
                Pair("api_request_info", apiRequestInfo),
                Pair("coloros_c17_request", colorosC17Request),
                Pair("status", "RETRYING"),
                Pair("error", error),
            )
            val builder = tb0(0.toByte())
            // The bound has to equal the number of pairs above; adding a key means raising it.
            for (index in 0 until 15) {
                val pair = pairs[index]
                val key = pair.f as String?
                builder.e(pair.g, key)
            }
            val data = builder.c()
            // Locals are saved into fields before the suspending call because a resume re-enters t
            // and reads only fields.
            xMethodSigStr2 = null
            downloadedSize = downloaded
            totalSize = total
            xInjectClassLoader = activeDuration
            xGroupInjectClassLoader = progress
            execState = 1
            if (client.i(data, this) === suspended) {
                return suspended
            }
        }
        val block = RetryBlock(retryId, xConfig, progress, downloaded, total, activeDuration)
        xMethodSigStr2 = null
        downloadedSize = downloaded
        totalSize = total
        xInjectClassLoader = activeDuration
        xGroupInjectClassLoader = progress
        // Set to 2 before reportRetry so that resuming after it finishes instead of sending again.
        execState = 2
        if (client.reportRetry(block, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
