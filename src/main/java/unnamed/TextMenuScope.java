package unnamed;

/**
 * Builds a text context menu: items collects the entries; invalidate starts a new build.
 */
public final class TextMenuScope {
    public final MenuItemList items = new MenuItemList();
    public int version;

    public void invalidate() {
        version++;
    }
}
