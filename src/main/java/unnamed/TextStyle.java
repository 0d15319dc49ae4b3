package unnamed;

/**
 * TextStyle: a span style plus a paragraph style, with the copy-with-defaults the code calls.
 */
public final class TextStyle {
    /** TextStyle.Default: nothing specified. */
    public static final TextStyle DEFAULT = new TextStyle(
            new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16383),
            ParagraphFormat.DEFAULT);

    public final SpanStyle spanStyle;
    public final ParagraphFormat paragraphStyle;

    public TextStyle(SpanStyle spanStyle, ParagraphFormat paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /**
     * copy with defaults: a set mask bit keeps the style's own value (bit 0 color, 1 fontSize,
     * 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight, 20 lineHeightStyle; the bit
     * positions of the full TextStyle.copy).
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeightSpec fontWeight,
                                 FontFamily fontFamily, long letterSpacing, long lineHeight,
                                 LineSpacingStyle lineHeightStyle, int mask) {
        SpanStyle span = style.spanStyle;
        ParagraphFormat paragraph = style.paragraphStyle;
        BorderSpec foreground = span.b;
        if ((mask & 1) == 0 && color != span.color()) {
            foreground = SpanStyle.foregroundOf(color);
        }
        SpanStyle newSpan = new SpanStyle(foreground,
                (mask & 2) != 0 ? span.c : fontSize,
                (mask & 4) != 0 ? span.d : fontWeight,
                span.e, span.f,
                (mask & 32) != 0 ? span.g : fontFamily,
                span.h,
                (mask & 128) != 0 ? span.i : letterSpacing,
                span.j, span.k, span.l, span.m, span.n, span.o, span.p, span.q);
        ParagraphFormat newParagraph = new ParagraphFormat(paragraph.b, paragraph.c,
                (mask & 131072) != 0 ? paragraph.d : lineHeight,
                paragraph.e, paragraph.f,
                (mask & 1048576) != 0 ? paragraph.g : lineHeightStyle,
                paragraph.h, paragraph.i, paragraph.j);
        return new TextStyle(newSpan, newParagraph);
    }

    /** The other style's specified attributes over this one's. */
    public TextStyle merge(TextStyle other) {
        if (other == null || other == DEFAULT) {
            return this;
        }
        return new TextStyle(spanStyle.merge(other.spanStyle), paragraphStyle.merge(other.paragraphStyle));
    }

    /** The packed text colour (16 when unspecified). */
    public long color() {
        return spanStyle.color();
    }

    /** The font size as a TextUnit. */
    public long fontSize() {
        return spanStyle.c;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && ((TextStyle) other).spanStyle.equals(spanStyle)
                && ((TextStyle) other).paragraphStyle.equals(paragraphStyle);
    }

    @Override
    public int hashCode() {
        return spanStyle.hashCode() * 31 + paragraphStyle.hashCode();
    }
}
