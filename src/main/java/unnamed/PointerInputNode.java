package unnamed;

/**
 * PointerInputModifierNode: a node that takes pointer input; whether it intercepts its children's
 * events and shares events with its siblings.
 */
public interface PointerInputNode {
    default boolean interceptsChildEvents() {
        return false;
    }

    default boolean sharesWithSiblings() {
        return false;
    }
}
