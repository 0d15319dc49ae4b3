/*
 * Cache key pairing an inner CacheKey with an integer slot; equality needs both to match, and the
 * hash is the inner hash plus slot times 31, so slot 2 adds 62.
 */
package unnamed;

public final class ScopedCacheKey extends CacheKey {
    public final CacheKey key;
    public final int slot;

    public ScopedCacheKey(CacheKey key, int slot) {
        this.key = key;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScopedCacheKey) {
            ScopedCacheKey scopedCacheKey = (ScopedCacheKey) obj;
            if (scopedCacheKey.key.equals(this.key) && scopedCacheKey.slot == this.slot) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + (this.slot * 31);
    }
}
