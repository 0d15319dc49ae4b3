// Loads and caches the update logs (changelogs) of ColorOS versions: the OPPO update-server page
// at a version's update_log_url, turned into Markdown by the view model's extractor.
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class UpdateLogLoader(val scope: CoroutineScope, private val extract: (String) -> String) {
    val lock = Any()
    val jobs = HashMap<String, Job>()

    /** log id (the update log URL) -> text shown; a failure text starts with "获取更新日志失败". */
    val logsState = MutableStateFlow<Map<String, String>>(emptyMap())
    val logs: StateFlow<Map<String, String>> = logsState.asStateFlow()

    /** Bumped by clear(); a load started in an older generation drops its result. */
    val generationState = MutableStateFlow(0L)
    val generation: StateFlow<Long> = generationState.asStateFlow()

    val loadingKeysState = MutableStateFlow<Set<String>>(emptySet())
    val loadingKeys: StateFlow<Set<String>> = loadingKeysState.asStateFlow()

    /** The log text of logId, from the cache unless forceRefresh. */
    suspend fun load(logId: String, forceRefresh: Boolean): String {
        if (!forceRefresh) {
            logsState.value[logId]?.let { if (!it.startsWith(FAILED)) return it }
        }
        val text = fetch(logId)
        logsState.update { it + (logId to text) }
        return text
    }

    /** Loads logId for a request made in generation, then ends the request. */
    suspend fun loadLog(logId: String, generation: Long) {
        try {
            val text = fetch(logId)
            if (generationState.value == generation) {
                logsState.update { it + (logId to text) }
            }
        } finally {
            synchronized(lock) { jobs.remove(logId) }
            loadingKeysState.update { it - logId }
        }
    }

    /** Forgets every cached log and cancels the loads in progress. */
    fun clear() {
        synchronized(lock) {
            jobs.values.forEach { it.cancel() }
            jobs.clear()
        }
        generationState.update { it + 1 }
        logsState.value = emptyMap()
        loadingKeysState.value = emptySet()
    }

    private suspend fun fetch(url: String): String = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                connection.setRequestProperty("User-Agent", "com.oplus.ota")
                if (connection.responseCode != 200) {
                    return@withContext "$FAILED: HTTP ${connection.responseCode}"
                }
                val html = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                if (html.contains("Welcome to OPPO Update Server API")) {
                    return@withContext NONE
                }
                extract(html).ifBlank { NONE }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            "$FAILED: ${e.message ?: e.javaClass.simpleName}"
        }
    }

    companion object {
        const val FAILED = "\u83b7\u53d6\u66f4\u65b0\u65e5\u5fd7\u5931\u8d25"
        const val NONE = "\u6682\u65e0\u66f4\u65b0\u65e5\u5fd7"
    }
}
