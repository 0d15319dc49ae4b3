/*
 * Reports a node's minimum and maximum intrinsic sizes; height queries also take the layout
 * direction, width queries do not.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasurer {
    int maxIntrinsicHeight(DensityScope densityScope, LayoutDirection layoutDirection);

    int maxIntrinsicWidth(DensityScope densityScope);

    int minIntrinsicHeight(DensityScope densityScope, LayoutDirection layoutDirection);

    int minIntrinsicWidth(DensityScope densityScope);
}
