package unnamed;

/** How the settings page lists its rows: the full page, or the compact one. */
public enum SettingsMode {
    DEFAULT,
    COMPACT
}
