package unnamed;

/** Rules for streamed text: a piece is complete when it ends a line or a sentence. */
public final class TextRules {
    private TextRules() {
    }

    public static boolean isComplete(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        char last = text.charAt(text.length() - 1);
        return last == '\n' || last == '.' || last == '。' || last == '!' || last == '?' || last == '！' || last == '？';
    }
}
