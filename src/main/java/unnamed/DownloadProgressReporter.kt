package unnamed

class DownloadProgressReporter(
    private val timestamp: TimestampValue,
    private val completed: Long,
    private val reporter: ProgressReporter,
    private val transferred: String,
    private val size: Boolean,
    private val clientIn: String,
    private val isSuccess: Long,
    private val entries: Int,
    private val updatetime: String,
    private val premiumInfo: String,
    private val canceled: String
) {
    suspend fun invoke(
        createTime: String,
        rate: Long,
        request: Long
    ) {
        // A floor of 1 avoids division by zero; rate 50 with request 200 gives 25%.
        val total = maxOf(request, rate, 1L)

        val percent = (100L * rate / total).toInt().coerceIn(0, 100)

        // Seconds since completed, added to activeDuration.
        val elapsed = (System.currentTimeMillis() - completed) / 1000L + timestamp.activeDuration

        // Only the exact string "SHA-256" reports SHA-256; anything else reports MD5.
        val saveStore = if (createTime == "SHA-256") {
            "VERIFYING_SHA256"
        } else {
            "VERIFYING_MD5"
        }

        // A negative request is reported as 0 for both sizes.
        val transferredItem = if (request >= 0L) request else 0L

        val codeStr = if (request < 0L) 0L else request

        val params = listOf(
            ("url" to transferred),
            ("is_large_url" to size),
            ("file_name" to clientIn),
            ("progress" to percent),
            ("downloaded_size" to transferredItem),
            ("total_size" to codeStr),
            ("download_speed" to 0L),
            ("start_time" to isSuccess),
            ("last_update_time" to System.currentTimeMillis()),
            ("active_duration" to elapsed),
            ("thread_count" to entries),
            ("api_request_info" to updatetime),
            ("coloros_c17_request" to premiumInfo),
            ("status" to saveStore),
        )

        val stateUpdate = BlockCache(0)

        // put takes the value first, then the key.
        params.forEach { (pair, val1) ->
            stateUpdate.put(val1, pair)
        }
        val params2 = stateUpdate.build()

        reporter.publishProgress(
            params2
        )

        reporter.saveProgress(
            VerificationProgress(canceled, clientIn, percent, request, elapsed, createTime)
        )
    }
}
