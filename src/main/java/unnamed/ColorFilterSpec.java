// A colour filter (ColorFilter): here the tint kind, a colour blended in with a blend mode. DEFAULT is no filter.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ColorFilterSpec {
    /** The default colour filter of a layer or paint: none. */
    public static final ColorFilterSpec DEFAULT = null;

    public final long color;
    public final int blendMode;

    public ColorFilterSpec(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }

    /** The platform filter: the colour blended by the mode (5 SrcIn is the tint). */
    public android.graphics.ColorFilter toPlatform() {
        int argb = ComposeUtils.toArgb(color);
        PorterDuff.Mode mode;
        switch (blendMode) {
            case 0: mode = PorterDuff.Mode.CLEAR; break;
            case 1: mode = PorterDuff.Mode.SRC; break;
            case 2: mode = PorterDuff.Mode.DST; break;
            case 3: mode = PorterDuff.Mode.SRC_OVER; break;
            case 4: mode = PorterDuff.Mode.DST_OVER; break;
            case 6: mode = PorterDuff.Mode.DST_IN; break;
            case 7: mode = PorterDuff.Mode.SRC_OUT; break;
            case 8: mode = PorterDuff.Mode.DST_OUT; break;
            case 9: mode = PorterDuff.Mode.SRC_ATOP; break;
            case 10: mode = PorterDuff.Mode.DST_ATOP; break;
            case 11: mode = PorterDuff.Mode.XOR; break;
            case 12: mode = PorterDuff.Mode.ADD; break;
            case 13: mode = PorterDuff.Mode.MULTIPLY; break;
            case 14: mode = PorterDuff.Mode.SCREEN; break;
            case 15: mode = PorterDuff.Mode.OVERLAY; break;
            default: mode = PorterDuff.Mode.SRC_IN; break;
        }
        return new PorterDuffColorFilter(argb, mode);
    }

    public boolean equals(Object other) {
        return other instanceof ColorFilterSpec && ((ColorFilterSpec) other).color == color
                && ((ColorFilterSpec) other).blendMode == blendMode;
    }

    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
