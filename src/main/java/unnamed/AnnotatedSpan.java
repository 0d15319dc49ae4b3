package unnamed;

/**
 * AnnotatedString.Range: an item (SpanStyle, ParagraphFormat or a string annotation) over
 * [start, end) of a text, with the tag of a string annotation (empty for styles).
 */
public final class AnnotatedSpan {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotatedSpan(Object item, int start, int end, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public AnnotatedSpan(int start, int end, Object item) {
        this(item, start, end, "");
    }

    /** copy with defaults: bit 0 keeps the item, bit 1 keeps the start; end and tag are kept. */
    public static AnnotatedSpan copy(AnnotatedSpan range, Object item, int start, int mask) {
        return new AnnotatedSpan((mask & 1) != 0 ? range.item : item, (mask & 2) != 0 ? range.start : start,
                range.end, range.tag);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedSpan)) {
            return false;
        }
        AnnotatedSpan that = (AnnotatedSpan) other;
        return java.util.Objects.equals(that.item, item) && that.start == start && that.end == end
                && java.util.Objects.equals(that.tag, tag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(item, start, end, tag);
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
