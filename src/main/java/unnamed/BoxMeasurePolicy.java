/*
 * Holds a Box's alignment and min-constraint flag as a value object. The factory reuses one shared
 * instance for top-start alignment without propagation and builds a new one otherwise. Equality
 * compares both fields, so shared and new instances with equal values are interchangeable.
 */
package unnamed;

/** Box's measure policy: children stacked and placed by alignment. Kept on the node as data. */
public final class BoxMeasurePolicy {
    private static final BoxMeasurePolicy DEFAULT = new BoxMeasurePolicy(Alignment.TopStart, false);

    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** maybeCachedBoxMeasurePolicy: the shared default or a new policy. */
    public static BoxMeasurePolicy of(Alignment alignment, boolean propagateMinConstraints) {
        // For example, of(TopStart, false) returns DEFAULT, while of(TopStart, true) or of(Center,
        // false) allocates a new policy.
        return DEFAULT.alignment.equals(alignment) && !propagateMinConstraints ? DEFAULT
                : new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal policies hash alike.
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
