// The download settings flows of DownloadViewModel: the settings DataStore's data mapped to one value (kind 0 the
// download folder's path, 1 its tree URI, 2 the thread count, -1 meaning automatic).
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CoroutineOwner(upstream: Flow<*>, kind: Byte) : Flow<Any> {
    private val mapped: Flow<Any> = upstream.map { value ->
        val prefs = value as Preferences
        when (kind.toInt()) {
            0 -> prefs[stringPreferencesKey(SettingsRepository.KEY_DOWNLOAD_ROOT)] ?: ""
            1 -> prefs[stringPreferencesKey(SettingsRepository.KEY_DOWNLOAD_PATH)] ?: ""
            else -> (prefs[longPreferencesKey(SettingsRepository.KEY_THREAD_COUNT)] ?: -1L).toInt()
        }
    }

    override suspend fun collect(collector: FlowCollector<Any>) = mapped.collect(collector)
}

/** upstream with its failures handed to handler (kind 3: Flow.catch; the handler may emit a replacement value). */
class CollectorRunner(upstream: Flow<*>, handler: suspend FlowCollector<Any?>.(Throwable) -> Unit, kind: Byte) : Flow<Any?> {
    private val caught: Flow<Any?> = flow<Any?> { upstream.collect { emit(it) } }.catch(handler)

    override suspend fun collect(collector: FlowCollector<Any?>) = caught.collect(collector)
}
