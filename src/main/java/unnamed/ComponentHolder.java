package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

/** The component's access to the settings store: the flow of the stored preferences. */
public final class ComponentHolder {
    public final Context context;

    public ComponentHolder(Context context) {
        this.context = context;
    }

    /** The settings file's preferences, emitted anew on every change. */
    public final Flow createAction() {
        return SettingsRepository.dataStore(context).getData();
    }
}
