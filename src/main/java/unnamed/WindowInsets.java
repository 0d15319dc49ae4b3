package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Fixed px insets the system (bars, cutout) takes on each side of the window, as the Compose
 * WindowInsets interface IntrinsicMeasurer reads them: maxIntrinsicWidth = top, minIntrinsicWidth = bottom,
 * maxIntrinsicHeight = left, minIntrinsicHeight = right (the side bits of WindowInsetsSidesFilter, its "only").
 */
public final class WindowInsets implements IntrinsicMeasurer {
    public static final WindowInsets NONE = new WindowInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int maxIntrinsicWidth(DensityScope density) {
        return top;
    }

    @Override
    public int minIntrinsicWidth(DensityScope density) {
        return bottom;
    }

    @Override
    public int maxIntrinsicHeight(DensityScope density, LayoutDirection layoutDirection) {
        return left;
    }

    @Override
    public int minIntrinsicHeight(DensityScope density, LayoutDirection layoutDirection) {
        return right;
    }
}
