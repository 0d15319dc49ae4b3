/*
 * Combines two intrinsic measurers into one that reports, for each of the four intrinsic queries,
 * the larger of the two results. This way the combined size fits whatever either measurer needs.
 * Width queries take only the density; height queries also take the layout direction. equality is
 * structural and ordered, so (a ∪ b) and (b ∪ a) are not equal even though they measure the same.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class UnionIntrinsicMeasurer implements IntrinsicMeasurer {
    public final IntrinsicMeasurer first;
    public final IntrinsicMeasurer second;

    public UnionIntrinsicMeasurer(IntrinsicMeasurer intrinsicMeasurer, IntrinsicMeasurer intrinsicMeasurer2) {
        this.first = intrinsicMeasurer;
        this.second = intrinsicMeasurer2;
    }

    @Override
    public final int minIntrinsicWidth(DensityScope density) {
        // For example, with first giving 40 and second giving 60, the result is 60.
        return Math.max(this.first.minIntrinsicWidth(density), this.second.minIntrinsicWidth(density));
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope density) {
        return Math.max(this.first.maxIntrinsicWidth(density), this.second.maxIntrinsicWidth(density));
    }

    @Override
    public final int minIntrinsicHeight(DensityScope density, LayoutDirection layoutDirection) {
        return Math.max(this.first.minIntrinsicHeight(density, layoutDirection), this.second.minIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope density, LayoutDirection layoutDirection) {
        return Math.max(this.first.maxIntrinsicHeight(density, layoutDirection), this.second.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionIntrinsicMeasurer)) {
            return false;
        }
        UnionIntrinsicMeasurer unionIntrinsicMeasurer = (UnionIntrinsicMeasurer) obj;
        // Both parts must match in position; swapped parts count as different.
        return StringUtils3.areEqual(unionIntrinsicMeasurer.first, this.first) && StringUtils3.areEqual(unionIntrinsicMeasurer.second, this.second);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        // The formula is second.hashCode() * 31 + first.hashCode(), so swapping the parts usually
        // changes the hash.
        return (this.second.hashCode() * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ')';
    }
}
