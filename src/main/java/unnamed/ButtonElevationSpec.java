// ButtonElevation: the elevation (dp) a button takes while pressed.
package unnamed;

public final class ButtonElevationSpec {
    public final float pressedElevation;

    public ButtonElevationSpec(float pressedElevation) {
        this.pressedElevation = pressedElevation;
    }

    public boolean equals(Object other) {
        // Null or any other type gives false; otherwise the two pressed elevations are compared
        // with ==.
        return other instanceof ButtonElevationSpec && ((ButtonElevationSpec) other).pressedElevation == pressedElevation;
    }

    public int hashCode() {
        // Hashes the single float through Float.hashCode.
        return Float.hashCode(pressedElevation);
    }
}
