// A node that a layout-tree traversal visits (compose TraversableNode): TreeVisitor is handed such nodes.
package unnamed;

public interface TreeElement {
}
