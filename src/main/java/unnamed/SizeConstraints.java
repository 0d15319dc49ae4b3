/*
 * Holds a size modifier's bounds as four dp floats plus a flag, with value equality so two
 * elements with the same bounds compare equal. The second constructor turns each set bit of a
 * default mask into NaN for that bound and always sets enforceIncoming to true.
 */
package unnamed;

/**
 * SizeElement: min/max width and height in dp (NaN = unspecified); enforceIncoming keeps the
 * parent's constraints in force.
 */
public final class SizeConstraints implements Modifier.Element {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeConstraints(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /** The Kotlin default mask: bits 1, 2, 4, 8 leave minWidth, minHeight, maxWidth, maxHeight unspecified. */
    public SizeConstraints(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        // Example: defaults 5 (bits 1 and 4) makes minWidth and maxWidth NaN and keeps minHeight
        // and maxHeight as passed.
        this((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight,
                (defaults & 4) != 0 ? Float.NaN : maxWidth, (defaults & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeConstraints)) {
            return false;
        }
        SizeConstraints that = (SizeConstraints) other;
        // Float.compare treats NaN as equal to NaN, so two elements with the same unspecified
        // bounds are equal, which == on floats would deny.
        return Float.compare(that.minWidth, minWidth) == 0 && Float.compare(that.minHeight, minHeight) == 0
                && Float.compare(that.maxWidth, maxWidth) == 0 && Float.compare(that.maxHeight, maxHeight) == 0
                && that.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight)) * 31 + Boolean.hashCode(enforceIncoming);
    }
}
