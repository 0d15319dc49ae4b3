// Writes a double as a one-field table (NumberConverter's value for a boxed double). The buffer is built from the end backwards.
package unnamed;

public final class DoubleValue extends TableEntry implements NumberValue {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final int write(BufferBuilder builder) {
        double value = this.value;
        builder.startTable(1);
        // A zero value is not written, so field 0 is left absent.
        if (value != 0.0) {
            builder.prep(8, 0);
            builder.buffer.putDouble(builder.space -= 8, value);
            builder.slot(0);
        }
        int offset = builder.endTable();
        builder.finish(offset);
        return offset;
    }
}
