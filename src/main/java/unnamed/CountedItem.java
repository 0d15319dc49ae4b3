// An item sorted by count, highest first (ByKeyComparator kind 16).
package unnamed;

public class CountedItem {
    public final int count;

    public CountedItem(int count) {
        this.count = count;
    }
}
