// The control-point offset of a smooth ("squircle") corner: how far the Bézier handle sits from the corner's end
// points, for the corner radius and the smoothing fraction.
package unnamed;

public final class ShapeMath {
    private ShapeMath() {
    }

    /** Handle length = radius × (base + fraction × spread), the usual circle constant at fraction 0 being base. */
    public static float controlOffset(float fraction, float spread, float base, float radius) {
        return radius * (base + fraction * spread);
    }
}
