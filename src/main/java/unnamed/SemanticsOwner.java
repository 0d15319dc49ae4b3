// Compose UI stand-in: the owner view's semantics tree. The stand-in view (i3) lays out no semantics nodes, so the
// unmerged root (b) is absent.
package unnamed;

public final class SemanticsOwner {
    /** The unmerged root semantics node; null: no semantics tree in the stand-in. */
    public final SemanticsNode root;

    public SemanticsOwner(SemanticsNode root) {
        this.root = root;
    }

    /** getUnmergedRootSemanticsNode. */
    public SemanticsNode b() {
        return root;
    }
}
