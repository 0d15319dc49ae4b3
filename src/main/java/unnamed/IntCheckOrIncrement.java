/*
 * Int operator whose behaviour the constructor picks. The owner-taking constructor sets mode 0,
 * which returns its argument after the range check. The no-argument constructor sets mode 1, which
 * yields the next counter value.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

public final class IntCheckOrIncrement implements IntUnaryOperator {
    public final byte mode;

    @Override
    public final int applyAsInt(int i) {
        switch (this.mode) {
            case 0:
                if (i > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException(String.format("Request %,d exceeds maximum %,d", new Object[] {
                            Integer.valueOf(i), Integer.valueOf(Integer.MAX_VALUE)
                    }));
                }
                return i;
            // Any mode other than 0 counts up: 5 gives 6, and `Integer.MAX_VALUE` gives 1 instead
            // of overflowing.
            default:
                // Wraps back to 1 after the largest int.
                return i != Integer.MAX_VALUE ? i + 1 : 1;
        }
    }

    /**
     * The owner argument is not stored.
     */
    public IntCheckOrIncrement(RequestOwner owner) {
        this.mode = 0;
    }

    public IntCheckOrIncrement() {
        this.mode = 1;
    }
}
