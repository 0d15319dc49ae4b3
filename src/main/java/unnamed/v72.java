// Compose UI stand-in (obfuscated name): Modifier.Node as the app's copied focus/bring-into-view code walks it:
// f = node (the delegating node, or this), h = kind set, i = aggregate kind set (this node and those after it),
// j = parent, k = child, s = attached. These links are kept apart from TagNode's; the stand-in builds no chains.
package unnamed;

public abstract class v72 extends TagNode {
    public v72 f = this;
    public int h;
    public int i;
    public v72 j;
    public v72 k;
    public boolean s;
}
