/*
 * Growable list of primitive ints backed by an array whose first size slots are live; add grows
 * storage through ensureCapacity, and removeAt shifts later items down. Out-of-range get, set and
 * removeAt, and last on an empty list, log a message and return 0 or do nothing instead of
 * throwing. Equality and hashing read only the live slots, so spare capacity never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    /**
     * Count of live slots; storage may be longer.
     */
    public int size;
    public int[] storage;

    public IntList() {
        this(16);
    }

    public final void add(int i) {
        ensureCapacity(this.size + 1);
        int[] iArr = this.storage;
        int i2 = this.size;
        iArr[i2] = i;
        this.size = i2 + 1;
    }

    /**
     * Grows to the larger of the request and 1.5 times the current length: length 16 needing 17
     * becomes 24, and an empty array needing 1 becomes 1.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.storage;
        if (iArr.length < i) {
            this.storage = Arrays.copyOf(iArr, Math.max(i, (iArr.length * 3) / 2));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntList) {
            IntList intList = (IntList) obj;
            if (intList.size == this.size) {
                int[] iArr = this.storage;
                int[] iArr2 = intList.storage;
                // Compares both arrays index by index over the range from until and stops at the
                // first mismatch; an empty range, with first above last, counts as equal.
                IntSpan until = ComposeUtilsKt.until(0, this.size);
                int first = until.first;
                int last = until.last;
                if (first <= last) {
                    for (; iArr[first] == iArr2[first]; first++) {
                        if (first == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int get(int i) {
        if (i < 0 || i >= this.size) {
            Logger2.log("Index must be between 0 and size");
            return 0;
        }
        return this.storage[i];
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.storage;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Each element's hash is multiplied by 31 and summed, so order does not change the
            // result: [1, 2] and [2, 1] both give 93.
            i2 += Integer.hashCode(iArr[i3]) * 31;
        }
        return i2;
    }

    public final int last() {
        int i = this.size;
        if (i == 0) {
            Logger3.error("IntList is empty.");
            return 0;
        }
        int[] iArr = this.storage;
        return iArr[i - 1];
    }

    public final void removeAt(int i) {
        if (i < 0 || i >= this.size) {
            Logger2.log("Index must be between 0 and size");
            return;
        }
        int[] iArr = this.storage;
        int i2 = iArr[i];
        int i3 = this.size;
        // Removing the last item needs only the size decrement; otherwise the later items are
        // copied down over slot i.
        if (i != i3 - 1) {
            ArrayUtils.copyInto(i, i + 1, i3, iArr, iArr);
        }
        this.size--;
    }

    public final void set(int i, int i2) {
        if (i < 0 || i >= this.size) {
            Logger2.log("Index must be between 0 and size");
        } else {
            int[] iArr = this.storage;
            int i3 = iArr[i];
            iArr[i] = i2;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        int[] iArr = this.storage;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(i3);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    public IntList(int i) {
        int[] iArr;
        // Capacity zero shares the empty constant array, which the first add then replaces.
        if (i == 0) {
            iArr = EmptyArrays.EMPTY_INTS;
        } else {
            iArr = new int[i];
        }
        this.storage = iArr;
    }
}
