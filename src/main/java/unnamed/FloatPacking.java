// Packs two floats into one long (first float's bits high, second's low); hands on to OffsetValue.pack.
package unnamed;

public final class FloatPacking {
    private FloatPacking() {
    }

    public static long pack(float first, float second) {
        return OffsetValue.pack(first, second);
    }
}
