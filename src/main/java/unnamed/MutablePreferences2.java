// datastore's MutablePreferences as the preferences serializer uses it: a key -> value map that can be
// frozen. Hands on to androidx.datastore MutablePreferences.
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePreferences2 {
    public final MutablePreferences preferences;

    public MutablePreferences2(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    public MutablePreferences2(Map<Preferences.Key<?>, Object> map, boolean startFrozen) {
        this.preferences = new MutablePreferences(map, startFrozen);
    }

    /** Throws when the preferences are frozen. */
    public void ensureMutable() {
        preferences.checkNotFrozen$datastore_preferences_core();
    }

    public <T> void set(Preferences.Key<T> key, T value) {
        preferences.set(key, value);
    }

    public Map<Preferences.Key<?>, Object> asMap() {
        return preferences.asMap();
    }
}
