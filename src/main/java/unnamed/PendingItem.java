// Work queued to a CacheManager (a composition waiting to be recomposed or flushed).
package unnamed;

public final class PendingItem {
    public final Object target;

    public PendingItem(Object target) {
        this.target = target;
    }
}
