// Compose UI stand-in: a modifier node that can have its layer invalidated (every TagNode is one).
package unnamed;

public interface LayerNode extends DelegatableNode {
}
