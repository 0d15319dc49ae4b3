package unnamed;

/**
 * TextIndent: indent of the first line (b) and of the other lines (c), as TextUnits; d is no indent.
 */
public final class ParagraphTextAlign {
    public static final ParagraphTextAlign d = new ParagraphTextAlign(TextUnits.sp(0), TextUnits.sp(0));

    public final long b;
    public final long c;

    public ParagraphTextAlign(long firstLine, long restLine) {
        this.b = firstLine;
        this.c = restLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphTextAlign && ((ParagraphTextAlign) other).b == b
                && ((ParagraphTextAlign) other).c == c;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(b) * 31 + Long.hashCode(c);
    }
}
