// A version item sorted by its sort key, highest first (ByKeyComparator kind 19, the version list's order).
package unnamed;

public class RankedNode {
    public final Comparable sortKey;

    public RankedNode(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
