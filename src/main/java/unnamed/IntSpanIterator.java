// The app's copy of Kotlin's IntProgressionIterator; hasNextValue is read directly by the callers.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks from first toward finalElement by step, and stops when a value equals finalElement
 * exactly, so it never has to step past the end.
 */
public final class IntSpanIterator implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int nextValue;

    public IntSpanIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // An empty span leaves hasNextValue false and sets nextValue to last, so the first nextInt
        // sees finalElement and throws.
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.nextValue = hasNextValue ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    public int nextInt() {
        int value = nextValue;
        // Reaching finalElement clears hasNextValue instead of stepping again; for 1, 5, 9 the
        // iterator returns 9 and then stops.
        if (value == finalElement) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            nextValue += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
