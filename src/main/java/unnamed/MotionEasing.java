/*
 * Holds two shared cubic Bezier easing curves that differ only in the first control point's x.
 */
package unnamed;

import android.view.animation.PathInterpolator;

public abstract class MotionEasing {
    public static final PathInterpolator FastOutSlowInInterpolator = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    public static final PathInterpolator LinearOutSlowInInterpolator = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
}
