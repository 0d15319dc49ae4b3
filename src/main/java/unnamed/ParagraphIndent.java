package unnamed;

/**
 * LineBreak value (b): the packed strategy, strictness and word-break of a paragraph; 0 unspecified.
 */
public final class ParagraphIndent {
    public final int b;

    public ParagraphIndent(int value) {
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphIndent && ((ParagraphIndent) other).b == b;
    }

    @Override
    public int hashCode() {
        return b;
    }
}
