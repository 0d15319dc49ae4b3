// Compose UI stand-in: a measurable child as the copied conditional layout measures it.
package unnamed;

public interface MeasurableNode {
    StyledPdfDocument measure(long constraints);
}
