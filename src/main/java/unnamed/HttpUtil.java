package unnamed;

/** Small parsing helpers for HTTP header values. */
public final class HttpUtil {
    private HttpUtil() {
    }

    /** The number in text clamped to [0, Int.MAX], or defaultValue when text is not a number. */
    public static int toNonNegativeInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            long value = Long.parseLong(text);
            if (value > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            return value < 0 ? 0 : (int) value;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
