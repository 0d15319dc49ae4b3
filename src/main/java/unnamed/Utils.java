// Kotlin's Float.roundToInt (half away from zero; NaN fails).
package unnamed;

public final class Utils {
    private Utils() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
