/*
 * LinkedHashMap used as a size-bounded cache, with a mode chosen by the constructor. The no-arg
 * form is access-ordered with initial capacity 64 and evicts past 32 entries. The three-argument
 * form is mode 1, which caps the map at 12 entries. In mode 1, lookups and removals with a
 * non-String key, or with a non-CachedValue value for the two checks that take one, return the
 * absent result without touching the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Mode 1 only accepts String keys and CachedValue values
public final class TypedLruCache extends LinkedHashMap {
    /**
     * Fixed for the map's life, and every override switches on it.
     */
    public final byte mode;

    public TypedLruCache() {
        // True selects access order, so get moves an entry to the end, and the eldest entry is
        // then the least recently used.
        super(64, 0.75f, true);
        this.mode = 0;
    }

    public TypedLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        // Access order follows the caller's argument. With false, eviction drops the oldest
        // inserted entry instead.
        this.mode = 1;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (mode) {
            case 1:
                // put is not filtered, so an entry stored under a non-String key can't be found or
                // removed through these overrides in mode 1.
                if (!(key instanceof String)) {
                    return false;
                }
                return super.containsKey(key);
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public boolean containsValue(Object obj) {
        switch (mode) {
            case 1:
                if (!(obj instanceof CachedValue)) {
                    return false;
                }
                return super.containsValue(obj);
            default:
                return super.containsValue(obj);
        }
    }

    @Override
    public Object get(Object key) {
        switch (mode) {
            case 1:
                if (!(key instanceof String)) {
                    return null;
                }
                return super.get(key);
            default:
                return super.get(key);
        }
    }

    @Override
    public Object getOrDefault(Object key, Object obj) {
        switch (mode) {
            case 1:
                if (!(key instanceof String)) {
                    return obj;
                }
                return super.getOrDefault(key, obj);
            default:
                return super.getOrDefault(key, obj);
        }
    }

    @Override
    public boolean remove(Object key, Object obj) {
        switch (mode) {
            case 1:
                // Both the key and the value must have the expected types. Otherwise nothing is
                // removed.
                if (!(key instanceof String) || !(obj instanceof CachedValue)) {
                    return false;
                }
                return super.remove(key, obj);
            default:
                return super.remove(key, obj);
        }
    }

    @Override
    public Object remove(Object key) {
        switch (mode) {
            case 1:
                if (!(key instanceof String)) {
                    return null;
                }
                return super.remove(key);
            default:
                return super.remove(key);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (mode) {
            case 1:
                // LinkedHashMap calls this after each insertion. In mode 1, the 13th entry makes
                // size 13, which is more than 12, so the eldest is removed and 12 remain.
                return super.size() > 12;
            default:
                return size() > 32;
        }
    }
}
