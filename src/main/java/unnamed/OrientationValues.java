// Axis helpers of a drag along an Orientation: the component of a packed offset on the axis (x for Horizontal,
// y for Vertical), and that value in the drag's direction (a plain Orientation is not reversed).
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class OrientationValues {
    private OrientationValues() {
    }

    public static float toAxisValue(Orientation orientation, long offset) {
        return orientation == Orientation.Horizontal ? Float.intBitsToFloat((int) (offset >> 32))
                : Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    public static float applyDirection(Orientation orientation, float value) {
        return value;
    }
}
