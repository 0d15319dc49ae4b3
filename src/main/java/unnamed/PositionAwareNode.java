// Compose UI stand-in: GlobalPositionAwareModifierNode (told its coordinates after each placement).
package unnamed;

public interface PositionAwareNode extends DelegatableNode {
    default void onPositioned(Constraints coordinates) {
    }
}
