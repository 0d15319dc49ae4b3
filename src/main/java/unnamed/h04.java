// The metrics of a window: its bounds in pixels and the display density.
package unnamed;

import android.graphics.Rect;

public final class h04 {
    public final Rect bounds;
    public final float density;

    public h04(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public String toString() {
        return "WindowMetrics(bounds=" + bounds + ", density=" + density + ")";
    }
}
