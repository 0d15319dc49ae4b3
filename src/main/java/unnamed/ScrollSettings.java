// Compose foundation stand-in: the decay animation of a fling (splineBasedDecay with the screen density).
package unnamed;

public class ScrollSettings {
    public final float density;

    public ScrollSettings(float density) {
        this.density = density;
    }
}
