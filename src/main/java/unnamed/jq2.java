// Compose UI stand-in (obfuscated name): Placeable.PlacementScope: places measured children (the stand-in places
// nothing, so placing only records nothing); b = the current value of a ruler, c/s = density/font scale,
// d = layout direction, f = parent width.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class jq2 {
    /** The value of ruler here (NaN: none). */
    public float b(si1 ruler) {
        return Float.NaN;
    }

    public abstract float c();

    public abstract LayoutDirection d();

    public abstract int f();

    public abstract float s();

    /** place(placeable, x, y, zIndex). */
    public void k(kq2 placeable, int x, int y, float zIndex) {
    }

    /** placeRelativeWithLayer(placeable, x, y, layerBlock) with defaults. */
    public static void r(jq2 scope, kq2 placeable, int x, int y, Object layerBlock, int defaults) {
        scope.k(placeable, x, y, 0.0f);
    }

    /** place(placeable, position) with a packed IntOffset. */
    public static void n(jq2 scope, kq2 placeable, long position) {
        scope.k(placeable, (int) (position >> 32), (int) position, 0.0f);
    }
}
