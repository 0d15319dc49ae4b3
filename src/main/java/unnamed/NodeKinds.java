// Compose UI stand-in: the node kind masks (Nodes): whether a node of a kind counts itself in a traversal
// (layout-aware nodes do).
package unnamed;

public final class NodeKinds {
    public static final int ANY = 1;
    public static final int SEMANTICS = 8;
    public static final int POINTER_INPUT = 16;
    public static final int LOCALS = 32;
    public static final int LAYOUT_AWARE = 128;

    private NodeKinds() {
    }

    public static boolean includesSelf(int kind) {
        return (kind & LAYOUT_AWARE) != 0;
    }
}
