// Compose UI stand-in: NodeCoordinator.HitTestSource (which nodes a hit test visits and how it descends; nothing is
// placed in the stand-in, so a hit test finds nothing).
package unnamed;

public interface NodeHitTester {
    default int getKindMask() {
        return NodeKinds.POINTER_INPUT;
    }

    default boolean containsTarget(TagNode node) {
        return false;
    }

    default boolean shouldVisit(LayoutTreeNode layoutNode) {
        return true;
    }

    default void dispatchPointerEvent(LayoutTreeNode layoutNode, long position, HitResult result, int pointerType,
            boolean isInLayer) {
    }

    default boolean visitLocalDescendants(HitResult result, LayoutTreeNode layoutNode) {
        return false;
    }
}
