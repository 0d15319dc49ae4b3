// The keys of an IndexMap as a read-only Set (ScatterSet.asSet).
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Presents the keys of one IndexMap as a Set; size and contains read the map live on every call.
 */
public final class IndexMapSet extends AbstractSet<Object> {
    public final IndexMap map;

    public IndexMapSet(IndexMap map) {
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        // Each call builds a new list of the keys. Later changes to the map do not reach an
        // iterator already handed out, and the unmodifiable wrapper makes remove() throw.
        ArrayList<Object> keys = new ArrayList<>(map.size);
        long[] metadata = map.metadata;
        Object[] elements = map.keys;
        for (int index = 0; index < elements.length; index++) {
            // The control byte of slot index: metadata packs eight bytes per long, so slot 10 is
            // byte 2 of long 1, 16 bits up. Values below 0x80 mark a full slot, which skips empty,
            // deleted and sentinel bytes.
            long word = metadata[index >> 3] >>> ((index & 7) << 3);
            if ((word & 0xFFL) < 0x80L) {
                keys.add(elements[index]);
            }
        }
        return java.util.Collections.unmodifiableList(keys).iterator();
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }
}
