package unnamed;

public abstract class RandomBase {

    public static final RandomSource implementation;

    static {
        // Unknown SDK or SDK 34 and above use the thread-local source
        Integer sdkInt = SdkVersion.sdkInt;
        implementation = (sdkInt == null || sdkInt.intValue() >= 34)
                ? new ThreadLocalRandomSource() : new RandomProvider();
    }

    public RandomBase() {
    }

    public int nextBits(int bits) {
        return implementation.nextBits(bits);
    }

    public int nextRawInt() {
        return implementation.nextRawInt();
    }

    public int nextInt(int from, int until) {
        // Empty range, including from equal to until. The 0 is returned only if fail returns.
        if (until <= from) {
            Errors.illegalArgument("Random range is empty: [", from, ", ", until, ").");
            return 0;
        }
        int range = until - from;
        // A negative range other than MIN_VALUE means until - from overflowed int.
        if (range > 0 || range == Integer.MIN_VALUE) {
            int result;
            // Power-of-two test, which MIN_VALUE also passes. For example, range 8 gives bits 3
            // and results 0 to 7.
            if (((-range) & range) == range) {
                int bits = 31 - Integer.numberOfLeadingZeros(range);
                result = nextBits(bits);
            } else {
                // Reject candidates that would bias the remainder
                int candidate;
                // The sum wraps negative exactly when candidate lies in the last partial block of
                // range values.
                do {
                    // The unsigned shift gives a non-negative 31-bit value.
                    candidate = nextRawInt() >>> 1;
                    result = candidate % range;
                } while ((candidate - result) + (range - 1) < 0);
            }
            return from + result;
        }
        // The range overflowed int, so draw until a value falls inside it
        while (true) {
            int candidate = nextRawInt();
            if (from <= candidate && candidate < until) {
                return candidate;
            }
        }
    }

    public RandomBase(int unused) {
    }

    /** The default random (kotlin Random.Default's platform source): draws from implementation. */
    public static final RandomBase defaultRandom = new RandomBase() {
    };
}
