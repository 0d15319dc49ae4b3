// A float-to-float conversion (e.g. a TextUnit or density mapping).
package unnamed;

public interface FloatConverter {
    float convert(float value);
}
