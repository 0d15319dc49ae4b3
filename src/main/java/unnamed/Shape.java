// A shape (Shape): gives the outline of a component of a given size. The stand-in UI keeps shapes as data on
// the nodes; outlines are only computed where the app's own drawing code asks for them.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Shape {
    Outline createOutline(long size, LayoutDirection layoutDirection, DensityScope density);
}
