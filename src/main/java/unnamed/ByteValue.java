// Writes a byte as a one-field table (NumberConverter's value for a boxed byte). The buffer is built from the end backwards.
package unnamed;

public final class ByteValue extends TableEntry implements NumberValue {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public final int write(BufferBuilder builder) {
        byte value = this.value;
        builder.startTable(1);
        // A zero value is not written, so field 0 is left absent.
        if (value != 0) {
            builder.prep(1, 0);
            builder.buffer.put(builder.space -= 1, value);
            builder.slot(0);
        }
        int offset = builder.endTable();
        builder.finish(offset);
        return offset;
    }
}
