package unnamed;

/**
 * Helpers of the min/max lines modifier: the style with defaults resolved, the height of a number
 * of lines, and observing the reads of a resolve.
 */
public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    /** resolveDefaults: the style with the text direction taken from the layout direction when unset. */
    public static TextStyle resolveDefaults(TextStyle style, Object layoutDirection) {
        if (style == null) {
            return TextStyle.DEFAULT;
        }
        ParagraphFormat paragraph = style.paragraphStyle;
        if (paragraph.c != 0) {
            return style;
        }
        // ContentOrLtr (4) for left-to-right, ContentOrRtl (5) for right-to-left.
        int direction = String.valueOf(layoutDirection).toLowerCase(java.util.Locale.ROOT).contains("rtl") ? 5 : 4;
        return new TextStyle(style.spanStyle, new ParagraphFormat(paragraph.b, direction, paragraph.d, paragraph.e,
                paragraph.f, paragraph.g, paragraph.h, paragraph.i, paragraph.j));
    }

    /**
     * The height of lines lines from the bottoms of the first three lines; -1 when lines is the
     * default (no constraint).
     */
    public static int heightForLines(float first, float second, float third, int lines, int defaultLines) {
        if (lines == defaultLines) {
            return -1;
        }
        float lineHeight = second - first;
        return Math.round(first + lineHeight * (Math.max(1, lines) - 1));
    }

    /** Runs the resolve now (the stand-in has no snapshot observer to re-run it on changes). */
    public static void observeReads(Object node, Object block) {
        Lambdas.call0(block);
    }
}
