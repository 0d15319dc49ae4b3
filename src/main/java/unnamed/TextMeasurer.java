package unnamed;

import java.util.List;

/**
 * ParagraphIntrinsics: the narrowest width a paragraph can wrap to (its longest word) and its
 * width unwrapped (its longest line), with the stand-in measure: half the font size per character.
 */
public final class TextMeasurer {
    /** The font size when the style names none (14 sp). */
    private static final float DEFAULT_FONT_SIZE_SP = 14.0f;

    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final FontFamilyResolver fontFamilyResolver;
    public final Object density;
    private Float minIntrinsicWidth;
    private Float maxIntrinsicWidth;

    public TextMeasurer(String text, TextStyle style, List spanStyles, List placeholders,
                        FontFamilyResolver fontFamilyResolver, Object density, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
    }

    /** Width of one character in px. */
    public float charWidth() {
        long fontSize = style != null ? style.spanStyle.c : TextUnits.UNSPECIFIED;
        float sp = TextUnits.isUnspecified(fontSize) ? DEFAULT_FONT_SIZE_SP : TextUnits.valueOf(fontSize);
        float scale = density instanceof DensityScope
                ? ((DensityScope) density).getDensity() * ((DensityScope) density).getFontScale() : 1.0f;
        return sp * scale * 0.5f;
    }

    public float getMinIntrinsicWidth() {
        if (minIntrinsicWidth == null) {
            int longest = 0;
            for (String word : text.split("\\s+")) {
                longest = Math.max(longest, word.length());
            }
            minIntrinsicWidth = longest * charWidth();
        }
        return minIntrinsicWidth;
    }

    public float getMaxIntrinsicWidth() {
        if (maxIntrinsicWidth == null) {
            int longest = 0;
            for (String line : text.split("\n", -1)) {
                longest = Math.max(longest, line.length());
            }
            maxIntrinsicWidth = longest * charWidth();
        }
        return maxIntrinsicWidth;
    }

    /** Whether a font this text uses is still being resolved (never, here: fonts resolve at once). */
    public final boolean isIndeterminate() {
        return false;
    }
}
