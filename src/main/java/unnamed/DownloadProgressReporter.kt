/*
 * Reports verification progress for one download: it works out a clamped percentage and the
 * elapsed time, and chooses a status from the hash algorithm name. It builds a string-keyed map of
 * fields, publishes it through the reporter, and then saves a VerificationProgress record. The
 * constructor fields stay fixed across calls, so each call varies only by algorithm, done and
 * total.
 */
package unnamed

class DownloadProgressReporter(
    private val timestamp: TimestampValue,
    private val startedAt: Long,
    private val reporter: ProgressReporter,
    private val url: String,
    private val isLargeUrl: Boolean,
    private val fileName: String,
    private val startTimeMs: Long,
    private val threadCount: Int,
    private val apiRequestInfo: String,
    private val colorosC17Request: String,
    private val taskId: String
) {
    suspend fun invoke(
        algorithm: String,
        done: Long,
        total: Long
    ) {
        // A floor of 1 avoids division by zero; done 50 with total 200 gives 25%.
        val divisor = maxOf(total, done, 1L)

        // The divisor is never below done, so the result stays within 0..100; for example, done
        // 300 with total 200 gives 100, and done 0 with total -1 divides by 1 to give 0.
        val percent = (100L * done / divisor).toInt().coerceIn(0, 100)

        // Seconds since startedAt, added to activeDuration.
        val elapsed = (System.currentTimeMillis() - startedAt) / 1000L + timestamp.activeDuration

        // Any name other than exactly "SHA-256" is reported as MD5 verification.
        val status = if (algorithm == "SHA-256") {
            "VERIFYING_SHA256"
        } else {
            "VERIFYING_MD5"
        }

        // A negative total is reported as 0 for both sizes.
        val downloadedSize = if (total >= 0L) total else 0L

        val totalSize = if (total < 0L) 0L else total

        val params = listOf(
            ("url" to url),
            ("is_large_url" to isLargeUrl),
            ("file_name" to fileName),
            ("progress" to percent),
            ("downloaded_size" to downloadedSize),
            ("total_size" to totalSize),
            ("download_speed" to 0L),
            ("start_time" to startTimeMs),
            ("last_update_time" to System.currentTimeMillis()),
            ("active_duration" to elapsed),
            ("thread_count" to threadCount),
            ("api_request_info" to apiRequestInfo),
            ("coloros_c17_request" to colorosC17Request),
            ("status" to status),
        )

        // Each pair from params is fed into this builder, and build() gives the map that gets
        // published.
        val stateUpdate = BlockCache(0)

        params.forEach { (pair, val1) ->
            stateUpdate.put(val1, pair)
        }
        val params2 = stateUpdate.build()

        // Publishing happens before saving, so listeners see the new percentage even if the save
        // step suspends.
        reporter.publishProgress(
            params2
        )

        reporter.saveProgress(
            VerificationProgress(taskId, fileName, percent, total, elapsed, algorithm)
        )
    }
}
