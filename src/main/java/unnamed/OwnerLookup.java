// Compose UI stand-in: requireOwner of a layout node (fails when it is not attached).
package unnamed;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static NodeOwner requireOwner(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
