// The Android fling spline constants (as in android.widget.Scroller): deceleration rate ln(0.78)/ln(0.9), that
// rate minus one, and the scroll friction.
package unnamed;

public final class FlingConstants {
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
    public static final double decelerationRateMinusOne = decelerationRate - 1.0;
    public static final float friction = android.view.ViewConfiguration.getScrollFriction();

    private FlingConstants() {
    }
}
