// Compose SubcomposeMeasureScope (the interface SubcomposeMeasureScope implements): a subcompose scope whose density
// and layout calls go to a LayoutDensity.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface DensityMeasureScope extends SubcomposeScope {
    boolean isLookingAhead();

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);

    long toDpSize(long size);

    float toPx(long sp);

    long toSize(long dpSize);

    long toSp(float dp);

    float pxToDpInt(int px);
}
