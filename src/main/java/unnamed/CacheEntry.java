// A cache entry: its owner, the key's hash, the key and the cached value, plus the composable built for it on
// first request (ComputedCache) — also the entry type of the app's fetch cache (value).
package unnamed;

public final class CacheEntry extends CachedItemContent {
    public final Object owner;
    public final int hash;
    public final Object value;
    public ComposableBlock computed;

    public CacheEntry(Object owner, int hash, Object key, Object value) {
        super(hash, key);
        this.owner = owner;
        this.hash = hash;
        this.value = value;
    }
}
