// Compose foundation stand-in: where the text field's cursor handle is (packed Offset).
package unnamed;

public interface PositionSupplier {
    long position();
}
