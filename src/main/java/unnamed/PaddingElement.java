/*
 * Holds the four padding values that PaddingModifiers put on a modifier chain, compared by value
 * so that two elements built from the same numbers are equal.
 */
package unnamed;

/** The padding modifier element: space in dp kept inside the node's bounds on each side. */
public final class PaddingElement implements Modifier.Element {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement that = (PaddingElement) other;
        return that.start == start && that.top == top && that.end == end && that.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Combines the fields with 31 in start, top, end, bottom order; all zeros gives 0, since
        // Float.hashCode(0f) is 0.
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                + Float.hashCode(bottom);
    }
}
