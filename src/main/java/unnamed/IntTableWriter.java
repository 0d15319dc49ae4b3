/*
 * Writes its int as a one-slot table into a BufferBuilder, finishes the buffer and returns the
 * table's offset.
 */
package unnamed;

public final class IntTableWriter extends TableEntry implements NumberValue {
    public final int value;

    public IntTableWriter(int value) {
        this.value = value;
    }

    @Override
    public final int write(BufferBuilder builder) {
        int value = this.value;
        builder.startTable(1);
        // A zero value is not stored, leaving slot 0 empty in the finished table.
        if (value != 0) {
            builder.prep(4, 0);
            builder.buffer.putInt(builder.space -= 4, value);
            builder.slot(0);
        }

        int offset = builder.endTable();
        builder.finish(offset);
        return offset;
    }
}
