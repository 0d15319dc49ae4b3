// An entry sorted by its order (ByKeyComparator kinds 5 and 6).
package unnamed;

public class OrderedEntry {
    public final int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}
