package unnamed;

/**
 * A range [start, end) of a text, with the tag of the annotation it marks.
 */
public final class TextSpanRange {
    public final int start;
    public final int end;
    public final String tag;

    public TextSpanRange(int start, int end, String tag) {
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
