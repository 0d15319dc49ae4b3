package unnamed;

/** Compose PaddingValues: padding in dp on the four sides (start and end follow the layout direction). */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues that = (PaddingValues) other;
        return that.start == start && that.top == top && that.end == end && that.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }

    /** The padding on the start side for a layout direction (left in Ltr, right in Rtl). */
    public float start(androidx.compose.ui.unit.LayoutDirection direction) {
        return direction == androidx.compose.ui.unit.LayoutDirection.Rtl ? end : start;
    }

    /** calculateLeftPadding: the padding on the left side for a layout direction. */
    public float calculateLeft(androidx.compose.ui.unit.LayoutDirection direction) {
        return start(direction);
    }

    /** calculateRightPadding: the padding on the right side for a layout direction. */
    public float calculateRight(androidx.compose.ui.unit.LayoutDirection direction) {
        return end(direction);
    }

    /** The padding on the end side for a layout direction. */
    public float end(androidx.compose.ui.unit.LayoutDirection direction) {
        return direction == androidx.compose.ui.unit.LayoutDirection.Rtl ? start : end;
    }
}
