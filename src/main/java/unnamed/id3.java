// Compose UI stand-in (obfuscated name): Size helpers of the shader brush: b = equal sizes, d = empty or
// unspecified size (no shader can be made for it).
package unnamed;

public final class id3 {
    private id3() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static boolean d(long size) {
        if (size == 9205357640488583168L) {
            return true;
        }
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return width <= 0.0f || height <= 0.0f;
    }
}
