package unnamed;

import java.util.LinkedHashMap;

/** The property map of a semantics configuration: key to value, in insertion order. */
public class PropertyMap {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    /** contains(key) under the name the copied autofill code calls. */
    public boolean c(PropertyKey key) {
        return contains(key);
    }

    public boolean contains(PropertyKey key) {
        return map.containsKey(key);
    }

    public Object getOrNull(PropertyKey key) {
        return map.get(key);
    }

    /** getOrNull under the copied code's name. */
    public Object h(Object key) {
        return map.get(key);
    }

    public Object get(PropertyKey key) {
        return map.get(key);
    }
}
