// A layout node's layout delegate (Compose's LayoutNodeLayoutDelegate): holds the node's measure-pass delegate.
package unnamed;

public final class LayoutDelegate {
    public final LayoutNode node;
    public final ChildMeasureDelegate measureDelegate;

    public LayoutDelegate(LayoutNode node) {
        this.node = node;
        this.measureDelegate = new ChildMeasureDelegate(node);
    }
}
