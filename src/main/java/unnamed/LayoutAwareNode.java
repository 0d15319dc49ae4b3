package unnamed;

/** LayoutModifierNode: a modifier node that takes part in measuring and placing its layout node. */
public interface LayoutAwareNode {
}
