// The cached render parameters of a blur effect's layers, valid for one cache key.
package unnamed;

import java.util.List;

public final class RenderCache {
    public final List items;
    public final long key;

    public RenderCache(List items, long key) {
        this.items = items;
        this.key = key;
    }
}
