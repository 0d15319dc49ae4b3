/*
 * Rendering flags compared by value: equals and hashCode both use reverse, direction, visible and
 * autoSize.
 */
package unnamed;

public final class RenderOptions {

    public final boolean reverse;
    public final FlagPolicy direction;
    public final boolean visible;
    public final boolean autoSize;

    /**
     * The int parameter is not stored and direction is always FlagPolicy.Inherit, so options built
     * with different i values but the same flags are equal.
     */
    public RenderOptions(int i, boolean reverse, boolean visible, boolean autoSize) {
        this.reverse = reverse;
        this.direction = FlagPolicy.Inherit;
        this.visible = visible;
        this.autoSize = autoSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderOptions)) {
            return false;
        }
        RenderOptions otherSplit = (RenderOptions) other;
        return this.reverse == otherSplit.reverse
                && this.direction == otherSplit.direction
                && this.visible == otherSplit.visible
                && this.autoSize == otherSplit.autoSize;
    }

    @Override
    public final int hashCode() {
        int result = Hashing.combine(Boolean.hashCode(this.reverse) * 31, 31, true);
        result = Hashing.combine((direction.hashCode() + result) * 31, 31, this.visible);
        return ((Boolean.hashCode(this.autoSize) + result) * 31 + 2) * 31;
    }
}
