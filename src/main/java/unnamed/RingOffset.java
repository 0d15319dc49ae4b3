// Offset block of the search field's highlight ring: the ring's top-left corner, its centre (the packed highlight
// position) less half the stroke width, rounded to whole pixels.
package unnamed;

public final class RingOffset implements s71 {
    public final long center;
    public final float strokeWidth;

    public RingOffset(long center, float strokeWidth) {
        this.center = center;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public Object l(Object density) {
        float x = Float.intBitsToFloat((int) (center >> 32)) - strokeWidth / 2.0F;
        float y = Float.intBitsToFloat((int) center) - strokeWidth / 2.0F;
        return Long.valueOf((long) Math.round(x) << 32 | Math.round(y) & 0xffffffffL);
    }
}
