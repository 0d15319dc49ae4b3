/*
 * Composes a w13 curve's inner function with yl1.l over c.f and c.g. Kind 0 applies c.l first and
 * yl1.l last; any other kind applies yl1.l first, then c.o.
 */
package unnamed;

public final class ScaleCurve implements rj0 {
    public final byte kind;

    public final w13 curve;

    public ScaleCurve(w13 curve, byte kind) {
        this.kind = kind;
        this.curve = curve;
    }

    @Override
    public final double e(double value) {
        byte k = this.kind;
        w13 c = this.curve;
        switch (k) {
            case 0: {
                return yl1.l(c.l.e(value), c.f, c.g);
            }
            default:
                double d2 = c.f;
                double d3 = c.g;
                value = yl1.l(value, d2, d3);
                return c.o.e(value);
        }
    }
}
