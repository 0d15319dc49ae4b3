package unnamed;

/** The actions of a storage filter chip row: toggle one filter, or clear them all. */
public interface tf2 {
    void toggle(String key);

    void clear();
}
