package unnamed;

/**
 * TextGeometricTransform: horizontal scale (b) and skew (c) of the glyphs; d is the identity.
 */
public final class ho3 {
    public static final ho3 d = new ho3(1.0f, 0.0f);

    public final float b;
    public final float c;

    public ho3(float scaleX, float skewX) {
        this.b = scaleX;
        this.c = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ho3 && ((ho3) other).b == b && ((ho3) other).c == c;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(b) * 31 + Float.hashCode(c);
    }
}
