// Compose runtime stand-in: OffsetApplier: an Applier whose insertions are shifted by an offset (hands on to target).
package unnamed;

public final class OffsetTarget implements ApplierTarget {
    public final ApplierTarget target;
    public final int offset;
    private int depth;

    public OffsetTarget(ApplierTarget target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public void down(Object node) {
        depth++;
        target.down(node);
    }

    @Override
    public void up() {
        if (depth <= 0) {
            throw new IllegalStateException("OffsetApplier up called with no corresponding down");
        }
        depth--;
        target.up();
    }
}
