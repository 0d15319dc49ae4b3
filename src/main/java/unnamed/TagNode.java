package unnamed;

/**
 * Modifier.Node stand-in: one node of a layout node's modifier chain, linked to its neighbours,
 * with the kind bits of the roles it plays and an attached flag. Nothing is measured or drawn.
 */
public abstract class TagNode implements DelegatableNode {
    /** The node itself (DelegatableNode.node); a delegate points at its delegating node. */
    public TagNode node = this;
    public int kindMask;
    /** The kinds of this node and of all nodes after it in the chain. */
    public int aggregateMask;
    public TagNode parent;
    public TagNode child;
    public boolean isAttached;
    public NodeCoordinator coordinator;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }
}
