// Writes a long as a one-field table (NumberConverter's value for a boxed long). The buffer is built from the end backwards.
package unnamed;

public final class LongValue extends TableEntry implements NumberValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final int write(BufferBuilder builder) {
        long value = this.value;
        builder.startTable(1);
        // A zero value is not written, so field 0 is left absent.
        if (value != 0L) {
            builder.prep(8, 0);
            builder.buffer.putLong(builder.space -= 8, value);
            builder.slot(0);
        }
        int offset = builder.endTable();
        builder.finish(offset);
        return offset;
    }
}
