// Something that writes itself as a table into a flat buffer and returns the table's offset.
package unnamed;

public interface TableWriter extends NumberValue {
    int writeTo(BufferBuilder builder);

    /** As a NumberValue: the same table. */
    @Override
    default int write(BufferBuilder builder) {
        return writeTo(builder);
    }
}
