// Compose UI stand-in (obfuscated name): the UI toolkit's precondition failures (InlineClassHelper).
package unnamed;

public final class jn1 {
    private jn1() {
    }

    /** throwIllegalStateException(message). */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    /** throwIllegalArgumentException(message). */
    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
