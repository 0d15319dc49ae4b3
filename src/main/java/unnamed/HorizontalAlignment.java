package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Alignment.Horizontal (bias from -1 start to 1 end): where content sits across a column. */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /** The left offset of content of size in space; the bias is mirrored right to left. */
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2f * (1f + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
