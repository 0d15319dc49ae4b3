package unnamed;

/**
 * TextFieldValue: the text of a text field (annotatedString) with its selection (a packed
 * TextRange) and the IME composition range (null when none).
 */
public final class EditorValue {
    public final AnnotatedText annotatedString;
    public final long selection;
    public final TextRange composition;

    public EditorValue(AnnotatedText annotatedString, long selection, TextRange composition) {
        int length = annotatedString.string.length();
        this.annotatedString = annotatedString;
        this.selection = coerce(selection, length);
        this.composition = composition != null ? new TextRange(coerce(composition.packed, length)) : null;
    }

    /** The constructor with defaults for a plain string: bit 1 takes TextRange.Zero as the selection. */
    public EditorValue(String text, long selection, int mask) {
        this(new AnnotatedText(text != null ? text : ""), (mask & 2) != 0 ? TextRange.ZERO : selection, null);
    }

    /** copy with defaults: bit 0 keeps the text, bit 1 the selection, bit 2 the composition. */
    public static EditorValue copy(EditorValue value, AnnotatedText annotatedString, long selection, int mask) {
        return new EditorValue((mask & 1) != 0 ? value.annotatedString : annotatedString,
                (mask & 2) != 0 ? value.selection : selection, value.composition);
    }

    /** The plain text. */
    public String getText() {
        return annotatedString.string;
    }

    private static long coerce(long range, int length) {
        int start = Math.max(0, Math.min(TextRange.getStart(range), length));
        int end = Math.max(0, Math.min(TextRange.getEnd(range), length));
        return start != TextRange.getStart(range) || end != TextRange.getEnd(range) ? TextRange.pack(start, end) : range;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditorValue)) {
            return false;
        }
        EditorValue that = (EditorValue) other;
        return that.selection == selection && java.util.Objects.equals(that.composition, composition)
                && that.annotatedString.equals(annotatedString);
    }

    @Override
    public int hashCode() {
        return (annotatedString.hashCode() * 31 + Long.hashCode(selection)) * 31
                + (composition != null ? composition.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedString + "', selection=" + TextRange.getStart(selection) + ".."
                + TextRange.getEnd(selection) + ", composition=" + composition + ")";
    }
}
