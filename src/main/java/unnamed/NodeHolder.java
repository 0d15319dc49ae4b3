// Compose UI stand-in: NodeChain as the copied tree code sees it: head = the first modifier node, parentNode = the
// tail node, coordinator = the outer coordinator. LayoutNode.Chain extends it.
package unnamed;

public class NodeHolder {
    public TagNode head;
    public TagNode parentNode;
    public NodeCoordinator coordinator;
}
