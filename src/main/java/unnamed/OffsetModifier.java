/*
 * Edit operation that reads ints from argument slots 0 and 1 and passes them to the tree builder's
 * applyRange; DEFAULT is a shared instance.
 */
package unnamed;

public final class OffsetModifier extends EditOperation {

    public static final OffsetModifier DEFAULT = new OffsetModifier(2, 0, 2);

    public OffsetModifier(int x, int y, int z) {
        super(x, y, z);
    }

    @Override
    public final void layout(OperationArgs nodes, TreeBuilder builder, SlotWriter editor,
                       RememberTracker tracker, OperationContext context) {
        int x = nodes.getInt(0);
        int y = nodes.getInt(1);
        builder.applyRange(x, y);
    }
}
