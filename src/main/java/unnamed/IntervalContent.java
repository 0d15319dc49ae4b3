// A lazy layout's interval content (Compose LazyLayoutIntervalContent with its MutableIntervalList): intervals in
// order; c(index) finds the interval holding an absolute item index. b is the content itself (the list provider
// reads content.b), x() the same list (the pager provider reads content.x()).
package unnamed;

import java.util.ArrayList;

public final class IntervalContent {
    public final IntervalContent b = this;
    private final ArrayList<rp1> intervals = new ArrayList<>();
    private int count;

    /** Appends an interval of size items holding value. */
    public void add(int size, Object value) {
        if (size > 0) {
            intervals.add(new rp1(count, size, value));
            count += size;
        }
    }

    public int getCount() {
        return count;
    }

    public IntervalContent x() {
        return this;
    }

    /** The interval holding index (binary search over the start indexes). */
    public rp1 c(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + count);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).b <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
