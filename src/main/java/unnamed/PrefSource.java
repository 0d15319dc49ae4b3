package unnamed;

/** A legacy download list kept in SharedPreferences: the preferences' name, the key, and whether it is the history. */
public final class PrefSource {
    public final Object name;
    public final Object key;
    public final Object completed;

    public PrefSource(String name, String key, Boolean completed) {
        this.name = name;
        this.key = key;
        this.completed = completed;
    }
}
