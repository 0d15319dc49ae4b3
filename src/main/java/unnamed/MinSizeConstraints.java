/*
 * Holds a minimum width and height as a modifier element with value equality, so two elements with
 * equal sizes compare equal and hash alike.
 */
package unnamed;

/** UnspecifiedConstraintsElement (defaultMinSize): minimum width and height in dp when the parent sets none. */
public final class MinSizeConstraints implements Modifier.Element {
    public final float minWidth;
    public final float minHeight;

    public MinSizeConstraints(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return other instanceof MinSizeConstraints && Float.compare(((MinSizeConstraints) other).minWidth, minWidth) == 0
                && Float.compare(((MinSizeConstraints) other).minHeight, minHeight) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight);
    }
}
