// Compose UI stand-in: the content-capture map (node id -> its capture data).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CaptureLookup {
    public final Map<Object, Object> map = new HashMap<>();

    public Object lookup(Object key) {
        return map.get(key);
    }
}
