// Compose UI stand-in (obfuscated name): the outer semantics node of the root layout node (its modifier node that
// AutofillSync makes the root semantics node from). Holds nothing beyond a modifier node.
package unnamed;

public final class au0 extends TagNode {
}
