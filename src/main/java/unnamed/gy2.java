// Compose UI stand-in (obfuscated name): Rect as the copied text/slider code sees it (b = left, c = top, d = right,
// e = bottom, k = translate); BoundsRect extends it (both are immutable, so the two namings always agree).
package unnamed;

public abstract class gy2 {
    public final float b;
    public final float c;
    public final float d;
    public final float e;

    protected gy2(float left, float top, float right, float bottom) {
        this.b = left;
        this.c = top;
        this.d = right;
        this.e = bottom;
    }

    /** The rect moved by a packed Offset. */
    public abstract gy2 k(long offset);
}
