// Compose UI stand-in: invalidateMeasurement(node): asks the node's layout to be measured again (nothing is
// measured in the stand-in; an attached node's layout node is marked dirty).
package unnamed;

public final class MeasureInvalidation {
    private MeasureInvalidation() {
    }

    public static void invalidateMeasurement(TagNode node) {
        if (node.node.isAttached && node.coordinator != null && node.coordinator.layoutNode != null) {
            node.coordinator.layoutNode.markDirty();
        }
    }
}
