package unnamed;

import java.util.Objects;

/**
 * SpanStyle: the character-level part of a text style. Field names follow the app's own copy:
 * b textForegroundStyle, c fontSize, d fontWeight, e fontStyle, f fontSynthesis, g fontFamily,
 * h fontFeatureSettings, i letterSpacing, j baselineShift, k textGeometricTransform, l localeList,
 * m background, n textDecoration, o shadow, p platformStyle, q drawStyle.
 * Colours are packed longs (16 = unspecified); sizes are TextUnits.
 */
public final class SpanStyle {
    /** Color.Unspecified as a packed long. */
    static final long UNSPECIFIED_COLOR = 16L;

    public final BorderSpec b;
    public final long c;
    public final FontWeightSpec d;
    public final SlantStyle e;
    public final SynthesisFlags f;
    public final FontFamily g;
    public final String h;
    public final long i;
    public final GradientHolder j;
    public final ho3 k;
    public final s22 l;
    public final long m;
    public final TextDecorationStyle n;
    public final bb3 o;
    public final er2 p;
    public final DrawStyle q;

    public SpanStyle(BorderSpec textForegroundStyle, long fontSize, FontWeightSpec fontWeight, SlantStyle fontStyle,
                     SynthesisFlags fontSynthesis, FontFamily fontFamily, String fontFeatureSettings,
                     long letterSpacing, GradientHolder baselineShift, ho3 textGeometricTransform, s22 localeList,
                     long background, TextDecorationStyle textDecoration, bb3 shadow, er2 platformStyle,
                     DrawStyle drawStyle) {
        this.b = textForegroundStyle;
        this.c = fontSize;
        this.d = fontWeight;
        this.e = fontStyle;
        this.f = fontSynthesis;
        this.g = fontFamily;
        this.h = fontFeatureSettings;
        this.i = letterSpacing;
        this.j = baselineShift;
        this.k = textGeometricTransform;
        this.l = localeList;
        this.m = background;
        this.n = textDecoration;
        this.o = shadow;
        this.p = platformStyle;
        this.q = drawStyle;
    }

    /**
     * The constructor with defaults: each set bit of mask (bit 0 color ... bit 13 shadow) takes the
     * default (unspecified colour/size, null) instead of the argument.
     */
    public SpanStyle(long color, long fontSize, FontWeightSpec fontWeight, SlantStyle fontStyle,
                     SynthesisFlags fontSynthesis, FontFamily fontFamily, String fontFeatureSettings,
                     long letterSpacing, GradientHolder baselineShift, ho3 textGeometricTransform, s22 localeList,
                     long background, TextDecorationStyle textDecoration, bb3 shadow, int mask) {
        this(foregroundOf((mask & 1) != 0 ? UNSPECIFIED_COLOR : color),
                (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 8) != 0 ? null : fontStyle,
                (mask & 16) != 0 ? null : fontSynthesis,
                (mask & 32) != 0 ? null : fontFamily,
                (mask & 64) != 0 ? null : fontFeatureSettings,
                (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (mask & 256) != 0 ? null : baselineShift,
                (mask & 512) != 0 ? null : textGeometricTransform,
                (mask & 1024) != 0 ? null : localeList,
                (mask & 2048) != 0 ? UNSPECIFIED_COLOR : background,
                (mask & 4096) != 0 ? null : textDecoration,
                (mask & 8192) != 0 ? null : shadow,
                null, null);
    }

    /** TextForegroundStyle.from(color): the unspecified style for an unspecified colour. */
    static BorderSpec foregroundOf(long color) {
        return color != UNSPECIFIED_COLOR ? new ColorStyle(color) : fo3.b;
    }

    /** The packed text colour (16 when unspecified). */
    public long color() {
        return b != null ? b.getSize() : UNSPECIFIED_COLOR;
    }

    /** The other style's specified attributes over this one's (a null other returns this). */
    public SpanStyle merge(SpanStyle other) {
        if (other == null) {
            return this;
        }
        BorderSpec foreground = other.b != null && other.b != fo3.b ? other.b : b;
        return new SpanStyle(foreground,
                TextUnits.isUnspecified(other.c) ? c : other.c,
                other.d != null ? other.d : d,
                other.e != null ? other.e : e,
                other.f != null ? other.f : f,
                other.g != null ? other.g : g,
                other.h != null ? other.h : h,
                TextUnits.isUnspecified(other.i) ? i : other.i,
                other.j != null ? other.j : j,
                other.k != null ? other.k : k,
                other.l != null ? other.l : l,
                other.m != UNSPECIFIED_COLOR ? other.m : m,
                other.n != null ? other.n : n,
                other.o != null ? other.o : o,
                other.p != null ? other.p : p,
                other.q != null ? other.q : q);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle that = (SpanStyle) other;
        return Objects.equals(that.b, b) && that.c == c && Objects.equals(that.d, d) && Objects.equals(that.e, e)
                && Objects.equals(that.f, f) && Objects.equals(that.g, g) && Objects.equals(that.h, h)
                && that.i == i && Objects.equals(that.j, j) && Objects.equals(that.k, k)
                && Objects.equals(that.l, l) && that.m == m && Objects.equals(that.n, n)
                && Objects.equals(that.o, o) && Objects.equals(that.p, p) && Objects.equals(that.q, q);
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q);
    }
}
