// Writes a short as a one-field table. The buffer is built from the end backwards.
package unnamed;

public final class ShortValue extends TableEntry implements NumberValue {
    public final short value;

    public ShortValue(short value) {
        this.value = value;
    }

    @Override
    public final int write(BufferBuilder builder) {
        short value = this.value;
        builder.startTable(1);
        // A zero value is not written, so field 0 is left absent.
        if (value != 0) {
            builder.prep(2, 0);
            builder.buffer.putShort(builder.space -= 2, value);
            builder.slot(0);
        }
        int offset = builder.endTable();
        builder.finish(offset);
        return offset;
    }
}
