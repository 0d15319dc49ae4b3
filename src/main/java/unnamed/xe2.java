// R8 outlines: string concatenation, a hashCode step and the smoothstep-style product (c - b * t) * d.
package unnamed;

public abstract class xe2 {
    public static float b(float t, float b, float c, float d) {
        return (c - b * t) * d;
    }

    /** A data-class hashCode step: (acc + hash of value) * multiplier. */
    public static int c(int acc, int multiplier, String value) {
        return Hashing.combine(acc, multiplier, value);
    }

    public static String i(String first, Object second) {
        return Hashing.concat(first, second);
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return Hashing.concat(first, second, third, fourth, fifth);
    }

    public static String j(Object first, Object second, Object third, Object fourth, Object fifth) {
        return Hashing.concat(first, second, third, fourth, fifth);
    }
}
