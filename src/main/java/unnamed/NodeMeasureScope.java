// Compose UI stand-in: MeasureScope as the copied blur node names it (layout gives a LayoutResult).
package unnamed;

import java.util.Map;

public interface NodeMeasureScope extends MeasureScope {
    default NodeMeasureResult layout(int width, int height, Map alignmentLines, PlacementBlock placementBlock) {
        return new LayoutResult(width, height, alignmentLines, null, placementBlock);
    }
}
