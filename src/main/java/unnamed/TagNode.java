package unnamed;

/**
 * Modifier.Node stand-in: one node of a layout node's modifier chain, linked to its neighbours,
 * with the kind bits of the roles it plays and an attached flag. Nothing is measured or drawn.
 */
public abstract class TagNode implements DelegatableNode, LayerNode {
    /** The node itself (DelegatableNode.node); a delegate points at its delegating node. */
    public TagNode node = this;
    public int kindMask;
    /** The kinds of this node and of all nodes after it in the chain. */
    public int aggregateMask;
    public TagNode parent;
    public TagNode child;
    public boolean isAttached;
    public NodeCoordinator coordinator;

    /** A vector of filters read through a node-typed value by copied code (empty: nothing to reset). */
    public Object[] items = new Object[0];
    public int size;

    private kotlinx.coroutines.CoroutineScope coroutineScope;

    /** Modifier.Node.coroutineScope: main-thread scope made on first use, cancelled when the node detaches. */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return coroutineScope;
    }

    public void onAttach() {
    }

    public void onDetach() {
        if (coroutineScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, null);
            coroutineScope = null;
        }
    }

    public void onReset() {
    }
}
