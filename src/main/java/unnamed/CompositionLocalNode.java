// Compose UI stand-in: CompositionLocalConsumerModifierNode, a modifier node that reads composition locals.
package unnamed;

public interface CompositionLocalNode extends DelegatableNode {
}
