// Compose UI stand-in (obfuscated name): the tail node of a layout node's modifier chain (TailModifierNode).
package unnamed;

public class uk3 extends TailNode {
    @Override
    public String toString() {
        return "<tail>";
    }
}
