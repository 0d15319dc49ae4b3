// An item sorted by its key (ByKeyComparator kind 12: ascending key, nulls first).
package unnamed;

public final class KeyedItem {
    public final Comparable key;

    public KeyedItem(Comparable key) {
        this.key = key;
    }
}
