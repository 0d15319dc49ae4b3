// The node of a modifier keyed by an interaction source (hover/focus): it keeps the key and forgets it on reset.
package unnamed;

public final class KeyNode extends TagNode {
    public Object key;

    public void reset() {
        this.key = null;
    }
}
