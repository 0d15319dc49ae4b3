package unnamed;

/**
 * Compose Constraints, boxed, with the static helpers on the packed value. The stand-in packs four
 * 16-bit fields: min width (bits 0-15), max width + 1 (16-31), min height (32-47), max height + 1
 * (48-63); a stored max of 0 means unbounded (Integer.MAX_VALUE). Nothing is measured against them.
 */
public class Constraints implements LayoutCoords {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xFFFFL) | (max(maxWidth) << 16) | ((minHeight & 0xFFFFL) << 32) | (max(maxHeight) << 48);
    }

    /** Constraints(...) with the Kotlin default mask (bit 1 minWidth 0, 2 maxWidth unbounded, 4 minHeight 0, 8 maxHeight unbounded). */
    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return make((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? INFINITY : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? INFINITY : maxHeight);
    }

    private static long max(int value) {
        return value == INFINITY ? 0L : (Math.min(value, 0xFFFE) + 1) & 0xFFFFL;
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        int stored = (int) (constraints >>> 16 & 0xFFFF);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 32 & 0xFFFF);
    }

    public static int maxHeight(long constraints) {
        int stored = (int) (constraints >>> 48 & 0xFFFF);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with the default mask: a set bit keeps that field. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return make((defaults & 1) != 0 ? minWidth(constraints) : minWidth,
                (defaults & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? minHeight(constraints) : minHeight,
                (defaults & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    /** Constraints.offset(horizontal, vertical): shrinks (or grows) all bounds by the offsets, not below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        return make(Math.max(0, minWidth(constraints) + horizontal), addMax(maxWidth(constraints), horizontal),
                Math.max(0, minHeight(constraints) + vertical), addMax(maxHeight(constraints), vertical));
    }

    private static int addMax(int max, int delta) {
        return max == INFINITY ? INFINITY : Math.max(0, max + delta);
    }

    /** constrainWidth(width): the width coerced into [minWidth, maxWidth]. */
    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width));
    }

    /** constrainHeight(height): the height coerced into [minHeight, maxHeight]. */
    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + minWidth(value) + ", maxWidth = " + maxWidth(value) + ", minHeight = "
                + minHeight(value) + ", maxHeight = " + maxHeight(value) + ")";
    }

    /** The transform from coordinates to this root into matrix: the stand-in places nothing, so it is the identity. */
    public void computeMatrix(Object coordinates, float[] matrix) {
        android.opengl.Matrix.setIdentityM(matrix, 0);
    }
}
