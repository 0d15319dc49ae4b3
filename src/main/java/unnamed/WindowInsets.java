package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose WindowInsets: the px the system (bars, cutout) takes on each side of the window. */
public final class WindowInsets {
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

    public int getTop(DensityScope density) {
        return top;
    }

    public int getLeft(DensityScope density, LayoutDirection layoutDirection) {
        return left;
    }

    /**
     * WindowInsets.only(sides): keeps the sides whose WindowInsetsSides bits are set (8 = left,
     * 4 = right, 1 = start, 2 = end, 0x10 = top, 0x20 = bottom); the rest become 0.
     */
    public WindowInsets only(int sides) {
        return new WindowInsets((sides & 9) != 0 ? left : 0, (sides & 0x10) != 0 ? top : 0,
                (sides & 6) != 0 ? right : 0, (sides & 0x20) != 0 ? bottom : 0);
    }
}
