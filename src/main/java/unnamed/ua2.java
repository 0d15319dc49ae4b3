// androidx.collection stand-in (obfuscated name): MutableLongObjectMap (j = put), a map from long keys.
package unnamed;

import java.util.LinkedHashMap;

public final class ua2 {
    public final LinkedHashMap<Long, Object> map = new LinkedHashMap<>();

    /** set(key, value). */
    public void j(long key, Object value) {
        map.put(key, value);
    }

    public Object get(long key) {
        return map.get(key);
    }

    public boolean containsKey(long key) {
        return map.containsKey(key);
    }

    public Object remove(long key) {
        return map.remove(key);
    }

    public int getSize() {
        return map.size();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }
}
