// A shape from an outline function (GenericShape): the function gets the size, layout direction and density and
// gives the outline.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class le1 implements Shape {
    public final h81 outlineFunction;

    public le1(h81 outlineFunction) {
        this.outlineFunction = outlineFunction;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, DensityScope density) {
        return (Outline) outlineFunction.g(size, layoutDirection, density);
    }
}
