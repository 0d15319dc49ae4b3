package unnamed;

/**
 * ParagraphStyle: the paragraph part of a text style. Field names follow the app's own copy:
 * b textAlign, c textDirection, d lineHeight (TextUnit), e textIndent, f platformStyle,
 * g lineHeightStyle, h lineBreak, i hyphens, j textMotion. Int attributes use 0 for unspecified.
 */
public final class ParagraphFormat {
    public static final ParagraphFormat DEFAULT = new ParagraphFormat(0, 0, TextUnits.UNSPECIFIED, null, null, null, 0, 0, null);

    public final int b;
    public final int c;
    public final long d;
    public final ParagraphTextAlign e;
    public final ParagraphDirection f;
    public final LineSpacingStyle g;
    public final int h;
    public final int i;
    public final bp3 j;

    public ParagraphFormat(int textAlign, int textDirection, long lineHeight, ParagraphTextAlign textIndent,
                           ParagraphDirection platformStyle, LineSpacingStyle lineHeightStyle, int lineBreak,
                           int hyphens, bp3 textMotion) {
        this.b = textAlign;
        this.c = textDirection;
        this.d = lineHeight;
        this.e = textIndent;
        this.f = platformStyle;
        this.g = lineHeightStyle;
        this.h = lineBreak;
        this.i = hyphens;
        this.j = textMotion;
    }

    /** The other style's specified attributes over this one's (a null other returns this). */
    public ParagraphFormat merge(ParagraphFormat other) {
        if (other == null) {
            return this;
        }
        return new ParagraphFormat(
                other.b != 0 ? other.b : b,
                other.c != 0 ? other.c : c,
                TextUnits.isUnspecified(other.d) ? d : other.d,
                other.e != null ? other.e : e,
                other.f != null ? other.f : f,
                other.g != null ? other.g : g,
                other.h != 0 ? other.h : h,
                other.i != 0 ? other.i : i,
                other.j != null ? other.j : j);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphFormat)) {
            return false;
        }
        ParagraphFormat that = (ParagraphFormat) other;
        return that.b == b && that.c == c && that.d == d && java.util.Objects.equals(that.e, e)
                && java.util.Objects.equals(that.f, f) && java.util.Objects.equals(that.g, g)
                && that.h == h && that.i == i && java.util.Objects.equals(that.j, j);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(b, c, d, e, f, g, h, i, j);
    }
}
