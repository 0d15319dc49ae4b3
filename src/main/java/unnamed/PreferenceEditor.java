package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/** Reads and changes the preferences of one DataStore edit, by PreferenceKey. */
public final class PreferenceEditor {
    public final MutablePreferences preferences;

    public PreferenceEditor(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    public Object get(PreferenceKey key) {
        return preferences.get(key.toKey());
    }

    public boolean contains(PreferenceKey key) {
        return preferences.contains(key.toKey());
    }

    /** Stores value under key; a null value removes the key. */
    public void set(PreferenceKey key, Object value) {
        if (value == null) {
            preferences.remove(key.toKey());
        } else {
            preferences.set(key.toKey(), value);
        }
    }

    public Object remove(PreferenceKey key) {
        return preferences.remove(key.toKey());
    }

    public void clear() {
        preferences.clear();
    }
}
