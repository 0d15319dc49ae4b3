package unnamed;

/** An app (package) entry of a list: its key, its package name and the name shown to the user. */
public final class AppEntry {
    public final String key;
    public final String name;
    public final String displayName;

    public AppEntry(String key, String name, String displayName) {
        this.key = key;
        this.name = name;
        this.displayName = displayName;
    }

    /** The name to show: the display name, or the plain name when it is blank. */
    public final String getLabel() {
        return displayName == null || displayName.trim().isEmpty() ? name : displayName;
    }
}
