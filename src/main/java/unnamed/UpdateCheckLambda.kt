/*
 * Runs a user-triggered update check and resolves download identifiers with their headers.
 * runUpdate fetches version info on the IO dispatcher, then either stores it in message or shows a
 * toast and calls the state callback. checkLatestVersion consults the LogUtils cache first,
 * otherwise fetches a token and fingerprint, requests an id, and caches both.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.Pair

class UpdateCheckLambda {

    // Checks for a newer version; the loading indicator stays up for at least 500 ms.
    suspend fun runUpdate(
        manager: UpdateManager,
        context: Context,
        loading: MutableState<(Boolean) -> Unit>,
        message: MutableState<DownloadInfo?>,
        state: MutableState<() -> Unit>,
    ) {
        // The callbacks are read from the MutableState at call time, so a newly swapped-in lambda
        // is the one invoked.
        loading.value.invoke(true)

        val start = SystemClock.elapsedRealtime()
        try {
            val pendingInfo = withContext(Dispatchers.IO) {
                UpdateClient.fetchVersionInfo(manager.config)
            }

            val elapsed = SystemClock.elapsedRealtime() - start
            // A 120 ms fetch waits another 380 ms, while a 700 ms fetch gives -200, which is
            // clamped to zero.
            val remaining = 500L - elapsed
            delay(if (remaining < 0L) 0L else remaining)

            if (pendingInfo != null) {
                message.value = pendingInfo
            } else {
                Toast.makeText(
                    context,
                    "\u5df2\u662f\u6700\u65b0\u7248\u672c",
                    Toast.LENGTH_SHORT,
                ).show()
                state.value.invoke()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as a failed check.
            throw e
        } catch (e: Exception) {
            val elapsed = SystemClock.elapsedRealtime() - start
            val remaining = 500L - elapsed
            delay(if (remaining < 0L) 0L else remaining)

            Toast.makeText(
                context,
                e.message ?: "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
                Toast.LENGTH_SHORT,
            ).show()
            state.value.invoke()
        } finally {
            // Runs on success, failure and cancellation alike, so the indicator is always cleared.
            loading.value.invoke(false)
        }
    }

    // Resolves a download URL with its request headers, served from the cache when present.
    suspend fun checkLatestVersion(
        source: RetryPolicy,
        cg: ChannelSetting?,
        host: String,
    ): Pair<String, Map<String, String>>? {
        // No cache lookup or network call happens for these inputs.
        if (cg == null || host.isBlank()) return null

        val now = (LogUtils.config.ttl.value as Number).toLong()
        val segment = RetryPolicy.encodeSegment(cg.identifier)
        // One cache entry per pair of encoded segment and host.
        val cacheKey = "coloros:$segment:$host"
        LogUtils.get(cacheKey)?.let { return it }

        val info = ChatModel.getInstance(source.context)
            .fetch(source.session, segment, host, "full", false)
        val token = info.token
        val fingerprint = info.fingerprint

        val sign = DownloadApi.instance
            .requestToken(segment, host, token, fingerprint)
            .successfulWriteId

        // A blank id returns null and leaves nothing cached.
        val id = sign.takeIf { !it.isBlank() } ?: return null
        val headers = mapOf(
            "X-Download-Token" to info.token,
            "X-Client-Fingerprint" to info.fingerprint,
        )
        LogUtils.put(cacheKey, id, headers, now)
        return Pair(id, headers)
    }
}
