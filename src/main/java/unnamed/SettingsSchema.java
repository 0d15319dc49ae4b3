package unnamed;

/** Records which version of the settings layout the stored preferences follow. */
public final class SettingsSchema {
    private SettingsSchema() {
    }

    public static void update(PreferenceEditor editor, int version) {
        editor.set(PreferenceKeys.SCHEMA_VERSION, version);
    }
}
