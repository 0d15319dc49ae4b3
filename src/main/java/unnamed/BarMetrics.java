// The floating bottom bar's offset as the bar reads it: the animated bottom padding (Dp) that slides the bar out.
package unnamed;

public final class BarMetrics {
    public final float padding;

    public BarMetrics(float padding) {
        this.padding = padding;
    }

    /** A Dp value (DpValue, a number, or BarMetrics) as bar metrics. */
    public static BarMetrics of(Object value) {
        if (value instanceof BarMetrics) {
            return (BarMetrics) value;
        }
        if (value instanceof DpValue) {
            return new BarMetrics(((DpValue) value).value);
        }
        return new BarMetrics(value instanceof Number ? ((Number) value).floatValue() : 0.0F);
    }
}
