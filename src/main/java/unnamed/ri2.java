package unnamed;

/**
 * Outlined helpers the compiler shared between classes (its key-hash member now lives in ComposeBinder): hash-code
 * steps and string concatenations.
 */
public final class ri2 {
    private ri2() {
    }

    /** One hashCode step: (acc + hash(value)) * multiplier. */
    public static int d(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int e(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static String g(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String h(String prefix, int value) {
        return prefix + value;
    }

    public static String h(String prefix, byte value) {
        return prefix + value;
    }

    public static String h(String prefix, short value) {
        return prefix + value;
    }

    public static String i(Object first, String second, String third) {
        return first + second + third;
    }

    public static String n(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
