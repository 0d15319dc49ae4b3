// Offset block of the dial's outer track box: its top-left corner (x, y) rounded to whole pixels, packed
// as an IntOffset (x high, y low), as RingOffset does for the ring.
package unnamed;

public final class BoxOffset implements s71 {
    public final float x;
    public final float y;
    public final byte kind;

    public BoxOffset(float x, float y, byte kind) {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object l(Object density) {
        return Long.valueOf((long) Math.round(x) << 32 | Math.round(y) & 0xffffffffL);
    }
}
