// Offset.toString of a packed offset: "Offset(x, y)" with one decimal, or "Offset.Unspecified" for the
// unspecified offset (both halves NaN).
package unnamed;

import java.util.Locale;

public final class LongFormatter {
    private LongFormatter() {
    }

    public static String formatPacked(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(Locale.ROOT, "%.1f", x) + ", " + String.format(Locale.ROOT, "%.1f", y) + ")";
    }
}
