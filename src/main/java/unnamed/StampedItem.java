// An item sorted by time stamp (ByKeyComparator kind 23).
package unnamed;

public class StampedItem {
    public final long stamp;

    public StampedItem(long stamp) {
        this.stamp = stamp;
    }
}
