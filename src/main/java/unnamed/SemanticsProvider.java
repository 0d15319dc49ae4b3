// A modifier node that adds semantics properties (SemanticsModifierNode): applySemantics fills the receiver.
package unnamed;

public interface SemanticsProvider {
    void applySemantics(PropertyReceiver receiver);
}
