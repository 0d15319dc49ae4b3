// Horizontal arrangement of children: b is the spacing, f places sizes into outPositions.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ve0 {
    float b();

    void f(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
