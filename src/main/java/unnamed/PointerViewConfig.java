// ViewConfiguration of a pointer scope: touch slop and minimum fling velocity, in px (Android defaults
// scaled by density when built from a context).
package unnamed;

import android.content.Context;

public final class PointerViewConfig {
    public final float touchSlop;
    public final float flingVelocityThreshold;

    public PointerViewConfig(float touchSlop, float flingVelocityThreshold) {
        this.touchSlop = touchSlop;
        this.flingVelocityThreshold = flingVelocityThreshold;
    }

    public static PointerViewConfig of(Context context) {
        android.view.ViewConfiguration configuration = android.view.ViewConfiguration.get(context);
        return new PointerViewConfig(configuration.getScaledTouchSlop(), configuration.getScaledMinimumFlingVelocity());
    }

    public float touchSlop() {
        return touchSlop;
    }

    public float flingVelocityThreshold() {
        return flingVelocityThreshold;
    }
}
