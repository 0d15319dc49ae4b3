// Compose foundation stand-in: the velocity tracker of mouse-wheel scrolling (MouseWheelVelocityTracker), one
// AxisTracker per axis; the compiled Kotlin reads the two trackers as f (x) and g (y).
package unnamed;

public final class Layout2 {
    public final AxisTracker xTracker = new AxisTracker();
    public final AxisTracker yTracker = new AxisTracker();

    public AxisTracker getF() {
        return xTracker;
    }

    public AxisTracker getG() {
        return yTracker;
    }
}
