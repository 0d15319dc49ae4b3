/*
 * A text decoration as a bit mask: contains tests whether one set of bits lies inside another,
 * plus unions two sets, and equality and hashing use the mask alone.
 */
package unnamed;

/**
 * TextDecoration: a bit mask of underline (1) and line-through (2).
 */
public final class TextDecorationStyle {
    public static final TextDecorationStyle NONE = new TextDecorationStyle(0);
    public static final TextDecorationStyle UNDERLINE = new TextDecorationStyle(1);

    public final int mask;

    public TextDecorationStyle(int mask) {
        this.mask = mask;
    }

    public boolean contains(TextDecorationStyle other) {
        // True when the other's bits are a subset of this mask: 3 contains 1 (3|1 = 3), but 1 does
        // not contain 2 (1|2 = 3, not 1).
        return (mask | other.mask) == mask;
    }

    public TextDecorationStyle plus(TextDecorationStyle other) {
        // Returns a new instance; UNDERLINE plus a mask 2 decoration gives mask 3.
        return new TextDecorationStyle(mask | other.mask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorationStyle && ((TextDecorationStyle) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        if (mask == 0) {
            return "TextDecoration.None";
        }
        // Any mask other than 0, 1 or 2 prints the combined label.
        return mask == 1 ? "TextDecoration.Underline" : mask == 2 ? "TextDecoration.LineThrough"
                : "TextDecoration[Underline, LineThrough]";
    }
}
