// The app's R8 outlines of data-class hashCode and toString code: hash mixing steps
// ((acc + hash(value)) * multiplier) and StringBuilder concatenations.
package unnamed;

public abstract class Hashing {

    // --- hash mixing: (acc + hash of value) * multiplier ---

    public static int combine(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combineByte(byte value, int acc, int multiplier) {
        return (acc + Byte.hashCode(value)) * multiplier;
    }

    // --- string building ---

    /** first + second */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** first + second + third */
    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /** The five parts joined in order. */
    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    /** prefix + value + suffix */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** firstPrefix + first + secondPrefix + second */
    public static String wrap(int first, int second, String firstPrefix, String secondPrefix) {
        return firstPrefix + first + secondPrefix + second;
    }

    /** A builder holding the five parts, for the caller to go on appending. */
    public static StringBuilder builder(Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    /** A builder holding prefix + value + suffix. */
    public static StringBuilder builder(Object value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(value).append(suffix);
        return builder;
    }

    public static StringBuilder append(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        builder.append(first).append(second);
        return builder.toString();
    }
}
