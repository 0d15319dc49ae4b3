package unnamed;

/** Compose Measurable: a child that can be measured with constraints (packed Constraints) into a Placeable. */
public interface MeasurableItem {
    Placeable measure(long constraints);

    // Intrinsic sizes: nothing is measured in the stand-in, so a child asks for no room of its own.

    /** minIntrinsicWidth(height). */
    default int intrinsicWidth(int height) {
        return 0;
    }

    /** minIntrinsicHeight(width). */
    default int intrinsicHeightFor(int width) {
        return 0;
    }

    /** minIntrinsicWidth(height) under the copied code's name. */
    default int roundToInt(int height) {
        return intrinsicWidth(height);
    }

    /** maxIntrinsicWidth(height) under the copied code's name. */
    default int toInt(int height) {
        return intrinsicWidth(height);
    }
}
