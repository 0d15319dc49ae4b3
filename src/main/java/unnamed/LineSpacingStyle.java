package unnamed;

/**
 * LineHeightStyle: alignment of a line inside its height, which ends are trimmed (trim) and the mode.
 */
public final class LineSpacingStyle {
    public final LineAlignment alignment;
    public final int trim;
    public final int mode;

    public LineSpacingStyle(LineAlignment alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LineSpacingStyle)) {
            return false;
        }
        LineSpacingStyle that = (LineSpacingStyle) other;
        return that.alignment.equals(alignment) && that.trim == trim && that.mode == mode;
    }

    @Override
    public int hashCode() {
        return (alignment.hashCode() * 31 + trim) * 31 + mode;
    }
}
