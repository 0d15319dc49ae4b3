// Compose UI stand-in: LayoutModifierNode as the copied nodes implement it (each overrides the measure form its scope
// type names; the other form measures the child and takes its size).
package unnamed;

public interface MeasuringNode extends DelegatableNode {
    default MeasureResult measure(LayoutScope scope, MeasurableItem measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyMaps.EMPTY, new PlacementBlock(placeable, (byte) 0));
    }

    default MeasureResult measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyMaps.EMPTY, new PlacementBlock(placeable, (byte) 0));
    }

    default int minIntrinsicWidth(IntrinsicContext scope, MeasurableItem measurable, int height) {
        return measurable.intrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicContext scope, MeasurableItem measurable, int height) {
        return measurable.intrinsicWidth(height);
    }
}
