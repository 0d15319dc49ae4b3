// A lazy layout item's cached content (LazyLayoutItemContentFactory.CachedItemContent): the item's last known
// index and its key.
package unnamed;

public class CachedItemContent {
    public int index;
    public final Object key;

    public CachedItemContent(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
