// A layout node's measure-pass delegate (Compose's MeasurePassDelegate) as the copied subcompose scope reads it:
// its pass flags and the delegates of the node's children. Nothing is measured in the stand-in.
package unnamed;

public final class ChildMeasureDelegate {
    public final LayoutNode node;
    public final MeasurePassState measureState = new MeasurePassState();

    public ChildMeasureDelegate(LayoutNode node) {
        this.node = node;
    }

    /** The measure delegates of the node's child layout nodes, in order (a VectorList over a vector). */
    public VectorList getChildDelegates() {
        MutableVector delegates = new MutableVector();
        for (Object child : node.getChildren()) {
            delegates.add(((LayoutNode) child).layoutDelegate.measureDelegate);
        }
        return new VectorList(delegates);
    }

    /** The pass flags of a measure delegate. */
    public static final class MeasurePassState {
        /** Set when the delegate was asked for an approach (lookahead-follow-up) measure. */
        public boolean approachRequested;
    }
}
