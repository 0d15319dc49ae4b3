// One page of a pager list: its key and its title; the page itself is the pager's key for it.
package unnamed;

public class PageItem {
    public final Object key;
    public final String title;

    public PageItem(Object key, String title) {
        this.key = key;
        this.title = title;
    }
}
