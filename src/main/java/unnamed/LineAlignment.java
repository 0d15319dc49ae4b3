/*
 * Holds one float placing a line within its line height, with ready constants; equality and
 * hashing rest on that float alone.
 */
package unnamed;

/**
 * LineHeightStyle.Alignment: where the line sits inside its line height (topRatio 0 top .. 1 bottom; -1 proportional).
 */
public final class LineAlignment {
    public static final LineAlignment TOP = new LineAlignment(0.0f);
    public static final LineAlignment CENTER = new LineAlignment(0.5f);
    public static final LineAlignment BOTTOM = new LineAlignment(1.0f);
    /** Alignment.Proportional, the default. */
    public static final LineAlignment standard = new LineAlignment(-1.0f);

    public final float topRatio;

    public LineAlignment(float topRatio) {
        this.topRatio = topRatio;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats two NaN ratios as equal and 0.0 as unlike -0.0, which keeps equals
        // in step with Float.hashCode.
        return other instanceof LineAlignment && Float.compare(((LineAlignment) other).topRatio, topRatio) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(topRatio);
    }
}
