// Compose UI stand-in: the semantics HitTestSource as the copied code implements it.
package unnamed;

/**
 * Each method has a default, so an implementation overrides only what differs. By default it
 * reports the semantics node kind, intercepts nothing out of bounds, treats every node as
 * uncovered, always tests children, adds nothing in childHitTest and consumes no hit.
 */
public interface HitTestStrategy {
    default int nodeKind() {
        return NodeKinds.SEMANTICS;
    }

    default boolean interceptsOutOfBounds(TagNode node) {
        return false;
    }

    default boolean isNodeUncovered(TagNode node) {
        return true;
    }

    default void childHitTest(Ambient destination, long position, HitResult results, int pointerType, boolean isInLayer) {
    }

    default boolean consumesHit(HitResult results, Ambient root) {
        return false;
    }

    default boolean shouldHitTestChildren(Ambient destination) {
        return true;
    }
}
