// R8-merged comparator (kind 11): compares by the keys' natural order.
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator<Object> {
    public final byte kind;

    public KeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
    }
}
