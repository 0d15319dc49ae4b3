package unnamed;

/** Compose geometry Rect: left, top, right, bottom in px. */
public final class BoundsRect extends gy2 {
    public static final BoundsRect ZERO = new BoundsRect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The centre as a packed Offset. */
    public long center() {
        return OffsetValue.pack((left + right) / 2f, (top + bottom) / 2f);
    }

    /** The size as a packed Size (width high, height low). */
    public long packedValue() {
        return OffsetValue.pack(right - left, bottom - top);
    }

    /** translate under the copied code's name. */
    @Override
    public BoundsRect k(long offset) {
        return translate(offset);
    }

    /** The rect moved by a packed Offset. */
    public BoundsRect translate(long offset) {
        float dx = OffsetValue.x(offset);
        float dy = OffsetValue.y(offset);
        return new BoundsRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    /** True when the two rects share some area (Rect.overlaps). */
    public boolean overlaps(BoundsRect other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** True when the packed Offset lies inside (left/top inclusive, right/bottom exclusive). */
    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundsRect)) {
            return false;
        }
        BoundsRect that = (BoundsRect) other;
        return that.left == left && that.top == top && that.right == right && that.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    /** The overlap of this rectangle and other (Rect.intersect). */
    public BoundsRect intersect(BoundsRect other) {
        return new BoundsRect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right),
                Math.min(bottom, other.bottom));
    }
}
