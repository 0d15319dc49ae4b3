/*
 * Writes a table with a single float field into a BufferBuilder, finishes the buffer with it and
 * returns the table offset.
 */
package unnamed;

public final class FloatField extends TableEntry implements TableWriter {
    public final float value;

    public FloatField(float value) {
        this.value = value;
    }

    @Override
    public final int writeTo(BufferBuilder builder) {
        builder.startTable(1);
        float value = this.value;
        // The field is left out when it holds the default value.
        if (value != 0.0) {
            // The space is aligned for 4 bytes, and then space is moved down 4 before the float is
            // placed there.
            builder.prep(4, 0);
            builder.buffer.putFloat(builder.space -= 4, value);
            // The written value is recorded as field 0 of the table started above.
            builder.slot(0);
        }
        int table = builder.endTable();
        builder.finish(table);
        return table;
    }
}
