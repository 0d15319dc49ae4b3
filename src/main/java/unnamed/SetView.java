// A read-only Set view of a PackedSet (androidx.collection's ScatterSet.asSet()).
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SetView extends AbstractSet {
    public final PackedSet backing;

    public SetView(PackedSet backing) {
        this.backing = backing;
    }

    /**
     * Collects the live elements by scanning metadata: each long packs eight one-byte slot states,
     * lowest byte first, and slot j of group g holds elements[g*8 + j].
     */
    private List elements() {
        List list = new ArrayList();
        Object[] elements = backing.elements;
        long[] metadata = backing.metadata;
        int lastGroup = metadata.length - 2;
        for (int group = 0; group <= lastGroup; group++) {
            long slot = metadata[group];
            // Gives 8 for groups before lastGroup and 7 for lastGroup itself, e.g. group 1 with
            // lastGroup 1: ~0 >>> 31 = 1, so 8 - 1 = 7.
            int bitCount = 8 - (~(group - lastGroup) >>> 31);
            for (int j = 0; j < bitCount; j++) {
                // A byte below 0x80 (high bit clear) marks a full slot.
                if ((slot & 0xFFL) < 0x80L) {
                    list.add(elements[(group << 3) + j]);
                }
                slot >>= 8;
            }
            if (bitCount != 8) {
                break;
            }
        }
        return list;
    }

    @Override
    public Iterator iterator() {
        // Iterates a read-only snapshot, so remove through the iterator throws.
        return java.util.Collections.unmodifiableList(elements()).iterator();
    }

    @Override
    public int size() {
        return elements().size();
    }
}
