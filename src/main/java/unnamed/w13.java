// An RGB colour space's range and transfer functions: f and g are the component minimum and maximum, l the
// opto-electronic (encode) function and o the electro-optical (decode) function.
package unnamed;

public final class w13 {
    public final double f;
    public final double g;
    public final rj0 l;
    public final rj0 o;

    public w13(double min, double max, rj0 encode, rj0 decode) {
        this.f = min;
        this.g = max;
        this.l = encode;
        this.o = decode;
    }
}
