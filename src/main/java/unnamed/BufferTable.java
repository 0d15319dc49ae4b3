// A table of a flat buffer that serializes itself into a builder and returns its offset.
package unnamed;

public abstract class BufferTable {
    public abstract int serialize(BufferBuilder builder);
}
