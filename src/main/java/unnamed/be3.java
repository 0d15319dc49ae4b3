// The app's copy of protobuf's SmallSortedMap: f holds the first entries in key order (a list),
// g the overflow entries (a sorted map); c checks that the map may still change, i removes a list
// entry and moves the first overflow entry into the list.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class be3 {
    /** Entries removed through iterators (a modification count, as kept by the protobuf map). */
    public static int k;
    public final List f = new ArrayList();
    public Map g = new TreeMap();
    public boolean immutable;

    public void c() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public Object i(int index) {
        c();
        k++;
        Object removed = ((Map.Entry) f.remove(index)).getValue();
        if (!g.isEmpty()) {
            Iterator iterator = g.entrySet().iterator();
            Map.Entry first = (Map.Entry) iterator.next();
            f.add(new java.util.AbstractMap.SimpleEntry(first.getKey(), first.getValue()));
            iterator.remove();
        }
        return removed;
    }
}
