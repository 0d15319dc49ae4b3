// Compose UI stand-in: Measurable as the copied intrinsic-size modifier names it (measure and the intrinsics).
package unnamed;

public interface MeasurableChild {
    StyledPdfDocument measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
