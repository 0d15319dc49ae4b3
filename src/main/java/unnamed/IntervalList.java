// The interval list of a lazy list's content (Compose's MutableIntervalList): the intervals LazyListScope registers
// ({key, contentType, content, count or null for one item}), the total item count, and find(index) -> the interval
// holding that item (its global start and its content-type lookup).
package unnamed;

import java.util.ArrayList;

public final class IntervalList extends ArrayList<Object[]> {
    /** The number of items over all intervals. */
    public int count;

    @Override
    public boolean add(Object[] interval) {
        count += size(interval);
        return super.add(interval);
    }

    private static int size(Object[] interval) {
        return interval[3] == null ? 1 : (Integer) interval[3];
    }

    /** The interval holding the item at index (0 <= index < count). */
    public Interval find(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + count);
        }
        int start = 0;
        for (Object[] interval : this) {
            int size = size(interval);
            if (index < start + size) {
                return new Interval(start, size, interval);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + count);
    }

    /** One interval: first = its global start; provider = itself (getTypeLookup().getKeyAt(local) = content type). */
    public static final class Interval {
        public final int first;
        public final int size;
        public final Object[] value;
        public final Interval provider = this;

        Interval(int first, int size, Object[] value) {
            this.first = first;
            this.size = size;
            this.value = value;
        }

        public Interval getTypeLookup() {
            return this;
        }

        /** The content type of the item at the local index: the interval's type function applied, or its value. */
        public Object getKeyAt(int localIndex) {
            Object contentType = value[1];
            if (value[3] != null && contentType != null) {
                return Lambdas.call1(contentType, localIndex);
            }
            return contentType;
        }
    }
}
