// Insertion-ordered map of a live data's observers or sources (androidx SafeIterableMap copy);
// putIfAbsent returns the value already stored, if any.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SafeMap extends LinkedHashMap<Object, Object> {
    /** A copy of the values, safe to walk while the map changes. */
    public List<Object> snapshotValues() {
        return new ArrayList<>(values());
    }
}
