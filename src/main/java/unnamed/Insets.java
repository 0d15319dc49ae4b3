// Insets of a composable's window area in dp: left, top, right and bottom.
package unnamed;

public final class Insets {
    /**
     * A shared instance with all four sides zero; equals compares each side with float ==, so any
     * other all-zero Insets is equal to it.
     */
    public static final Insets NONE = new Insets(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Insets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Insets)) {
            return false;
        }
        Insets o = (Insets) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the side hashes in left, top, right, bottom order with multiplier 31. Insets with
        // only left set to 1 therefore hash differently from insets with only top set to 1.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // For example, Insets(left=0.0, top=24.0, right=0.0, bottom=0.0).
        return "Insets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
