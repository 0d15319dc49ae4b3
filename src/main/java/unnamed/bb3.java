package unnamed;

/**
 * Text Shadow: colour (b), offset as packed floats (c) and blur radius (d).
 */
public final class bb3 {
    /** Shadow.None: opaque black, no offset, no blur. */
    public static final bb3 NONE = new bb3(0xff00000000000000L, 0L, 0.0f);

    public final long b;
    public final long c;
    public final float d;

    public bb3(long color, long offset, float blurRadius) {
        this.b = color;
        this.c = offset;
        this.d = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof bb3)) {
            return false;
        }
        bb3 that = (bb3) other;
        return that.b == b && that.c == c && Float.compare(that.d, d) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(b) * 31 + Long.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
