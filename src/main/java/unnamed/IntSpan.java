// The app's copy of Kotlin's IntProgression / IntRange: first, last (inclusive) and step, with the
// fields the code reads directly.
package unnamed;

import java.util.Iterator;

/**
 * All three fields are fixed at construction, and last is already moved to the final element that
 * the step actually reaches.
 */
public class IntSpan implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // This value is refused because negating it, as toString does with -step, overflows back
        // to the same value.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // getProgressionLastElement moves endInclusive back to the last value reachable from
        // start: start 1, end 10, step 4 gives last 9, so the elements are 1, 5, 9.
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    /** The range start..endInclusive with step 1. */
    public IntSpan(int start, int endInclusive) {
        this(start, endInclusive, 1);
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }

    public boolean isEmpty() {
        // Emptiness depends on direction: 5..3 with step 1 is empty, while 5 downTo 3 with step -1
        // is not.
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(int value) {
        // Only the bounds are checked, not alignment with the step, so contains(2) on 1, 5, 9
        // returns true.
        return step > 0 ? first <= value && value <= last : last <= value && value <= first;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntSpan)) {
            return false;
        }
        IntSpan span = (IntSpan) other;
        // All empty spans are equal whatever their bounds, which agrees with hashCode returning -1
        // for every empty span.
        return (isEmpty() && span.isEmpty()) || (first == span.first && last == span.last && step == span.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        // For example, IntSpan(10, 1, -3) prints as "10 downTo 1 step 3", with the step shown
        // positive.
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
