// The outline of a shape (Outline): a rectangle (RectOutline), a rounded rectangle (RoundedOutline) or a path
// (PathOutline).
package unnamed;

public interface Outline {
    /** True when the rounded rectangle has the same radius in x and y at every corner (no path needed). */
    static boolean isSimple(RoundRectShape roundRect) {
        return roundRect.topLeftRadius == roundRect.topRightRadius
                && roundRect.topLeftRadius == roundRect.bottomRightRadius
                && roundRect.topLeftRadius == roundRect.bottomLeftRadius
                && (int) (roundRect.topLeftRadius >> 32) == (int) roundRect.topLeftRadius;
    }
}
