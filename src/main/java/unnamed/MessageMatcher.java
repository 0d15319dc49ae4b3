package unnamed;

/** Reads a download error message: its HTTP status and the keywords that name its cause. */
public final class MessageMatcher {
    /** Finds "http 403" (any spacing) in a lower-cased message; group 1 is the status code. */
    public static final Regex statusCodeRegex = new Regex("http\\s*(\\d{3})");

    private MessageMatcher() {
    }

    /** Whether text contains any of the keywords. */
    public static boolean containsAny(String text, String... keywords) {
        for (String keyword : keywords) {
            if (text.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
