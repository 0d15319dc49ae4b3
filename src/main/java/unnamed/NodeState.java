package unnamed;

/**
 * The attachment of a context menu provider node to its owner: whether it is attached and to what.
 */
public final class NodeState {
    public boolean attached;
    public Object owner;
}
