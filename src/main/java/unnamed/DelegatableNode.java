// DelegatableNode: a modifier node (or a delegate of one) that sits in a layout node's chain. Marker type; the
// nodes themselves are TagNode.
package unnamed;

public interface DelegatableNode {
}
