// The shape of the floating bottom bar: a rounded rectangle of the given corner radius (a
// RoundedCornerShape with all corners).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FloatingBar implements Shape {
    public final float cornerRadius;
    public final RoundedCornerShape shape;

    public FloatingBar(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.shape = new RoundedCornerShape(62, cornerRadius);
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, DensityScope density) {
        return shape.createOutline(size, layoutDirection, density);
    }
}
