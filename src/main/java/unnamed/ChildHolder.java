/*
 * Writes this holder as a two-field buffer table that points at its child, then finishes the whole
 * buffer with that table as its root.
 */
package unnamed;

public final class ChildHolder extends BufferTable {
    public BufferTable child;

    @Override
    public final int serialize(BufferBuilder builder) {
        BufferTable childTable = this.child;
        // The child is written before startTable opens this table, because a table cannot be built
        // inside another; a null child stores offset 0.
        int childOffset = childTable != null ? childTable.serialize(builder) : 0;
        builder.startTable(2);
        builder.addField(1, childOffset);
        builder.addField(0, 0);
        int offset = builder.endTable();
        builder.finish(offset);
        return offset;
    }
}
