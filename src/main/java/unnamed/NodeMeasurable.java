// Compose UI stand-in: Measurable as the copied blur node measures its content.
package unnamed;

public interface NodeMeasurable {
    Placeable measure(long constraints);
}
