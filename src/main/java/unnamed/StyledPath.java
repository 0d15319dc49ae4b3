/*
 * Holds the styling of one labelled vector path: a segment list, a line limit, start and end
 * brushes with widths, a corner radius, two colors and four insets, all fixed at construction.
 * equals and hashCode both read every field, so two instances built from equal arguments compare
 * equal and give the same hash. label and segments are dereferenced directly by hashCode, and
 * label by equals, while the two brushes may be null.
 */
package unnamed;

import java.util.List;

public final class StyledPath extends VectorElement {
    public final String label;
    public final List segments;
    public final int maxLines;
    /**
     * May be null, as may endBrush. Equality goes through Objects2.areEqual, and the hash uses 0
     * for null.
     */
    public final zn startBrush;
    public final float startWidth;
    public final zn endBrush;
    public final float endWidth;
    public final float cornerRadius;
    public final int startColor;
    public final int endColor;
    public final float startInset;
    public final float endInset;
    public final float topInset;
    public final float bottomInset;

    /**
     * Stores all fields without checks. A null label makes both equals and hashCode throw
     * NullPointerException, and a null segments list makes hashCode throw.
     */
    public StyledPath(
            String label,
            List segments,
            int maxLines,
            zn startBrush,
            float startWidth,
            zn endBrush,
            float endWidth,
            float cornerRadius,
            int startColor,
            int endColor,
            float startInset,
            float endInset,
            float topInset,
            float bottomInset
    ) {
        this.label = label;
        this.segments = segments;
        this.maxLines = maxLines;
        this.startBrush = startBrush;
        this.startWidth = startWidth;
        this.endBrush = endBrush;
        this.endWidth = endWidth;
        this.cornerRadius = cornerRadius;
        this.startColor = startColor;
        this.endColor = endColor;
        this.startInset = startInset;
        this.endInset = endInset;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise every check below must pass.
        if (this != o) {
            if (o != null) {
                Class otherClass = o.getClass();
                // Exact class comparison, so an instance of any subclass is never equal to a
                // StyledPath.
                if (StyledPath.class == otherClass) {
                    StyledPath other = (StyledPath) o;
                    if (label.equals(other.label)) {
                        if (Objects2.areEqual(startBrush, other.startBrush)) {
                            // Float fields are compared with ==, so a NaN width, radius or inset
                            // never matches, while 0.0 and -0.0 do.
                            if (startWidth == other.startWidth) {
                                if (Objects2.areEqual(endBrush, other.endBrush)) {
                                    if (endWidth == other.endWidth) {
                                        if (cornerRadius == other.cornerRadius) {
                                            if (startColor == other.startColor) {
                                                if (endColor == other.endColor) {
                                                    if (startInset == other.startInset) {
                                                        if (endInset == other.endInset) {
                                                            if (topInset == other.topInset) {
                                                                if (bottomInset == other.bottomInset) {
                                                                    // The segment list is compared last, after all
                                                                    // scalar fields have matched.
                                                                    if (maxLines == other.maxLines) {
                                                                        if (Objects2.areEqual(segments, other.segments)) {
                                                                            return true;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: each step adds one field's hash to the running value and
        // multiplies by 31. The order is label, segments, start brush, start width, end brush, end
        // width, corner radius, colors, then insets.
        int hash = label.hashCode() * 31;
        int hash1 = (segments.hashCode() + hash) * 31;
        zn startBrushRef = this.startBrush;
        int hash2 = (hash1 + (startBrushRef != null ? startBrushRef.hashCode() : 0)) * 31;
        // hashFloat and hashInt receive the field, the running value and the multiplier 31.
        int hashStartWidth = OffsetUpdater.hashFloat(startWidth, hash2, 31);
        zn endBrushRef = this.endBrush;
        int hash3 = (hashStartWidth + (endBrushRef != null ? endBrushRef.hashCode() : 0)) * 31;
        int hashEndWidth = OffsetUpdater.hashFloat(endWidth, hash3, 31);
        int hashCorner = OffsetUpdater.hashFloat(cornerRadius, hashEndWidth, 31);
        int hashStartColor = OffsetUpdater.hashInt(startColor, hashCorner, 31);
        int hashEndColor = OffsetUpdater.hashInt(endColor, hashStartColor, 31);
        int hashStartInset = OffsetUpdater.hashFloat(startInset, hashEndColor, 31);
        int hashEndInset = OffsetUpdater.hashFloat(endInset, hashStartInset, 31);
        int hashTopInset = OffsetUpdater.hashFloat(topInset, hashEndInset, 31);
        int hashBottomInset = OffsetUpdater.hashFloat(bottomInset, hashTopInset, 31);
        // maxLines is added last, with no further multiply, so the hash reads every field that
        // equals compares.
        return Integer.hashCode(maxLines) + hashBottomInset;
    }
}
