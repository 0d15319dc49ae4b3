// The settings DataStore as the merged coroutine bodies reach it: DatabaseProvider.get(context).dao is a
// RecordDao whose observe() is the flow of the settings file's Preferences (SettingsRepository.dataStore).
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class DatabaseProvider private constructor(@JvmField val dao: RecordDao) {
    /** The same dao, as CoroutineLambda names it (Settings.from(context).store). */
    val store: RecordDao get() = dao

    companion object {
        @JvmStatic
        fun get(context: Context): DatabaseProvider = DatabaseProvider(RecordDao(SettingsRepository.dataStore(context)))

        /** get(context) under the name Settings.from. */
        @JvmStatic
        fun from(context: Context): DatabaseProvider = get(context)
    }
}

/** Reads the settings store: observe() emits the current Preferences and every later change. */
class RecordDao(@JvmField val store: DataStore<Preferences>) {
    fun observe(): Flow<Preferences> = store.data

    /** observe() as PreferenceStore.data(). */
    fun data(): Flow<Preferences> = observe()
}
