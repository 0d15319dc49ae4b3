// Compose UI stand-in: TraversableNode (its traverse key finds it).
package unnamed;

public interface KeyedNode extends DelegatableNode {
    Object getTraverseKey();
}
