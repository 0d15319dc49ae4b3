// Compose UI stand-in: MeasureScope as the copied measure policies name it (isLookahead; layout with or without a
// rulers block gives a LayoutResult).
package unnamed;

import java.util.Map;

public interface LayoutScope extends MeasureScope {
    default boolean isLookahead() {
        return false;
    }

    @Override
    default LayoutResult layout(int width, int height, Object alignmentLines, Object placementBlock) {
        return new LayoutResult(width, height, alignmentLines instanceof Map ? (Map) alignmentLines : null, null,
                placementBlock);
    }

    default LayoutResult layout(int width, int height, Map alignmentLines, Object rulers, Object placementBlock) {
        return new LayoutResult(width, height, alignmentLines, rulers, placementBlock);
    }
}
