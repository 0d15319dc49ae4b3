// The app's view-model creation extras: values keyed by the app's extras keys.
package unnamed;

import java.util.LinkedHashMap;

public final class MutableExtras {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
