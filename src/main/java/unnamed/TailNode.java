// Compose UI stand-in: TailModifierNode, the last node of a layout node's modifier chain (uk3 extends it).
package unnamed;

public class TailNode extends v72 {
}
