// A boxed number that writes itself as a one-field table into a flat buffer.
package unnamed;

public interface NumberValue {
    int write(BufferBuilder builder);
}
