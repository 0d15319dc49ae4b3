// Draw block of the search field's dial (its track, ring and thumb): the first commit's CircularProgressDrawer with
// the same 22 arguments in the same order.
package unnamed;

import androidx.compose.runtime.State;

public final class DialDrawer implements s71 {
    public final CircularProgressDrawer drawer;

    public DialDrawer(Object outlinePath, boolean emphasized, float fade, float progress, Object rectBounds,
            Object ovalBounds, float crossScale, long crossColor, float crossAlpha, long crossCenter,
            float cornerRadiusX, float cornerRadiusY, State rectXFactor, State rectXAmount, State rectYFactor,
            State rectYAmount, State rectScale, State ovalXFactor, State ovalXAmount, State ovalYFactor,
            State ovalYAmount, State ovalScale) {
        this.drawer = new CircularProgressDrawer((Path) outlinePath, emphasized, fade, progress,
                (BoundsRect) rectBounds, (BoundsRect) ovalBounds, crossScale, crossColor, crossAlpha, crossCenter,
                cornerRadiusX, cornerRadiusY, rectXFactor, rectXAmount, rectYFactor, rectYAmount, rectScale,
                ovalXFactor, ovalXAmount, ovalYFactor, ovalYAmount, ovalScale);
    }

    @Override
    public Object l(Object scope) {
        return drawer.invoke(scope);
    }
}
