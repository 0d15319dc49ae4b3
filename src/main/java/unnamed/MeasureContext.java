// Compose UI stand-in: MeasureScope as the copied text layout node names it (layout gives a LayoutResult).
package unnamed;

import java.util.Map;

public interface MeasureContext extends MeasureScope {
    @Override
    default LayoutResult layout(int width, int height, Object alignmentLines, Object placementBlock) {
        return new LayoutResult(width, height, alignmentLines instanceof Map ? (Map) alignmentLines : null, null,
                placementBlock);
    }
}
