// The app's copy of androidx.collection's ArrayMap: entries kept in insertion order in two arrays,
// read by index (get(index) is the key, value(index) the value) and by key.
package unnamed;

import java.util.ArrayList;

public final class IndexedMap {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;
    public int size;

    public IndexedMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    /** The key at index. */
    public Object get(int index) {
        return keys.get(index);
    }

    /** The value at index. */
    public Object value(int index) {
        return values.get(index);
    }

    public Object getValue(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }
}
