// Compose UI stand-in: IntRect (left, top, right, bottom in px).
package unnamed;

public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner as a packed IntOffset. */
    public long topLeft() {
        // Left goes into the high 32 bits and top into the low 32. The mask stops a negative top
        // from filling the high half with sign bits: left 3 and top -1 give 0x00000003FFFFFFFF.
        return (long) left << 32 | top & 0xffffffffL;
    }

    public int getWidth() {
        // Plain subtraction with no ordering check: left 10 and right 4 give -6.
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntBounds)) {
            return false;
        }
        IntBounds that = (IntBounds) other;
        return that.left == left && that.top == top && that.right == right && that.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Folds the sides in order with multiplier 31. For (1, 2, 3, 4): (1*31+2)=33,
        // 33*31+3=1026, 1026*31+4=31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
