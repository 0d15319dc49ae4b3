// Compose UI stand-in: a layout-aware modifier node (told when placed) that also measures its content (a node
// that only passes its content through measures it at the incoming constraints and takes its size).
package unnamed;

import java.util.Collections;

public interface PlacementAwareNode extends DelegatableNode {
    default void onPlaced(PlacedCoordinates coordinates) {
    }

    default NodeMeasureResult measure(NodeMeasureScope scope, NodeMeasurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new PlacementBlock(placeable, (byte) 0));
    }
}
