package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

/**
 * The settings store as code without a view model reaches it: the application context (set at
 * start-up by AppInitializer) and the flow of the stored preferences.
 */
public final class SettingsStore {
    public static Context appContext;

    public final Flow dataFlow() {
        return SettingsRepository.dataStore(appContext).getData();
    }

    public final SettingsRepository repository() {
        return new SettingsRepository(appContext);
    }
}
