// Something that writes itself as a table into a flat buffer and returns the table's offset.
package unnamed;

public interface TableWriter {
    int writeTo(BufferBuilder builder);
}
