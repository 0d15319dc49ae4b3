// Compose UI stand-in (obfuscated name): NodeChain, a layout node's chain of modifier nodes as the copied focus
// code walks it: h = head, g = tail (an empty chain holds just its tail).
package unnamed;

public final class n00 {
    public final uk3 g = new uk3();
    public v72 h = g;
}
