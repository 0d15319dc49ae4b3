package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** The name of one stored preference; toKey() gives the DataStore key of that name. */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        name.getClass();
        this.name = name;
    }

    public Preferences.Key<Object> toKey() {
        return new Preferences.Key<>(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && ((PreferenceKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
