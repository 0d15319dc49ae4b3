// Equality of packed unsigned longs (Kotlin's ULong equality is the equality of the bits).
package unnamed;

public final class UnsignedLongs {
    private UnsignedLongs() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
