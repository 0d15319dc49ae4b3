// The clip shape of the floating bottom bar: a pill (fully rounded ends); the density is kept for inset sizes.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SafeInsetShape implements Shape {
    public final float density;

    public SafeInsetShape(float density, int defaults) {
        this.density = density;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, DensityScope densityScope) {
        return Shapes.pill.createOutline(size, layoutDirection, densityScope);
    }
}
