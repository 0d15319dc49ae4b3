package unnamed;

/**
 * BaselineShift: how far the baseline moves, as a fraction of the ascent (b: the multiplier).
 */
public final class GradientHolder {
    public static final GradientHolder NONE = new GradientHolder(0.0f);

    public final float b;

    public GradientHolder(float multiplier) {
        this.b = multiplier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GradientHolder && Float.compare(((GradientHolder) other).b, b) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(b);
    }
}
