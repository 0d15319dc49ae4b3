package unnamed;

/**
 * PlatformParagraphStyle: emoji support match (c) and whether font padding is included (b); d is the default.
 */
public final class ParagraphDirection {
    public static final ParagraphDirection d = new ParagraphDirection(0, false);

    public final boolean b;
    public final int c;

    public ParagraphDirection(int emojiSupportMatch, boolean includeFontPadding) {
        this.c = emojiSupportMatch;
        this.b = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphDirection && ((ParagraphDirection) other).b == b
                && ((ParagraphDirection) other).c == c;
    }

    @Override
    public int hashCode() {
        return c * 31 + (b ? 1 : 0);
    }
}
