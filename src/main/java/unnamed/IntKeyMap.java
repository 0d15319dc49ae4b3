// androidx.collection stand-in: MutableIntObjectMap as the copied lazy measurer uses it (get/set by int key).
package unnamed;

import java.util.HashMap;

public final class IntKeyMap {
    private final HashMap<Integer, Object> map;

    public IntKeyMap() {
        this(6);
    }

    public IntKeyMap(int initialCapacity) {
        this.map = new HashMap<>(Math.max(4, initialCapacity));
    }

    public Object get(int key) {
        return map.get(key);
    }

    public void set(int key, Object value) {
        map.put(key, value);
    }

    public int getSize() {
        return map.size();
    }

    public void put(int key, Object value) {
        set(key, value);
    }
}
