// LayoutNodeKt: requireOwner of a layout node (hands on to OwnerLookup).
package unnamed;

public final class LayoutNodeKt {
    private LayoutNodeKt() {
    }

    public static NodeOwner requireOwner(LayoutNode node) {
        return OwnerLookup.requireOwner(node);
    }
}
