package unnamed;

/** Keys of the work settings stored in the preferences. */
public final class PreferenceKeys {
    public static final PreferenceKey VALUE = new PreferenceKey("value");
    public static final PreferenceKey SCHEMA_VERSION = new PreferenceKey("schema_version");

    private PreferenceKeys() {
    }
}
