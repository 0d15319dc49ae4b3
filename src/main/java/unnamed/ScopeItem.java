// An item of a scoped list: its key and its title.
package unnamed;

public class ScopeItem {
    public final Object key;
    public final String title;

    public ScopeItem(Object key, String title) {
        this.key = key;
        this.title = title;
    }
}
