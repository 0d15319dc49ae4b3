package unnamed;

/**
 * Measures a style's line height for min/max lines: lays out a text of maxLines empty lines with
 * the stand-in measure (line height: the style's line height, else 1.2 times its font size).
 */
public final class TextMeasuring {
    /** The measure: paragraph holds the line metrics. */
    public static final class Result {
        public final ParagraphLayout paragraph;

        Result(ParagraphLayout paragraph) {
            this.paragraph = paragraph;
        }
    }

    private TextMeasuring() {
    }

    public static Result measure(TextStyle style, Object density, FontFamilyResolver resolver, int lines,
                                 boolean softWrap) {
        float scale = density instanceof DensityScope
                ? ((DensityScope) density).getDensity() * ((DensityScope) density).getFontScale() : 1.0f;
        long lineHeight = style.paragraphStyle.d;
        float px;
        if (!TextUnits.isUnspecified(lineHeight) && TextUnits.typeOf(lineHeight) == TextUnits.TYPE_SP) {
            px = TextUnits.valueOf(lineHeight) * scale;
        } else {
            long fontSize = style.spanStyle.c;
            float sp = TextUnits.isUnspecified(fontSize) ? 14.0f : TextUnits.valueOf(fontSize);
            px = sp * 1.2f * scale;
        }
        return new Result(new ParagraphLayout(px, Math.max(1, lines)));
    }
}
