package unnamed;

import java.util.LinkedHashMap;

/** The property map of a semantics configuration: key to value, in insertion order. */
public class PropertyMap {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    /** contains(key) under the name the copied autofill code calls. */
    public boolean c(AccessibilityKey key) {
        return contains(key);
    }

    public boolean contains(AccessibilityKey key) {
        return map.containsKey(key);
    }

    public Object getOrNull(AccessibilityKey key) {
        return map.get(key);
    }

    /** getOrNull under the copied code's name. */
    public Object h(Object key) {
        return map.get(key);
    }

    public Object get(AccessibilityKey key) {
        return map.get(key);
    }
}
