/*
 * Holds three dimension floats plus an inset fixed at 5, compared through DpValue.isEqual and
 * printed through DpValue.toString.
 */
package unnamed;

public final class SideNavigationGeometry {

    public final float indicatorWidth;
    public final float indicatorHeight;
    public final float railHeight;

    public SideNavigationGeometry(float indicatorWidth, float indicatorHeight, float railHeight) {
        this.indicatorWidth = indicatorWidth;
        this.indicatorHeight = indicatorHeight;
        this.railHeight = railHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SideNavigationGeometry)) {
            return false;
        }
        SideNavigationGeometry that = (SideNavigationGeometry) obj;
        // The inset is fixed at 5
        return DpValue.isEqual(this.indicatorWidth, that.indicatorWidth) && DpValue.isEqual(this.indicatorHeight, that.indicatorHeight) && DpValue.isEqual(5.0F, 5.0F) && DpValue.isEqual(this.railHeight, that.railHeight);
    }

    @Override
    public final int hashCode() {
        // The constant 5 is folded into the hash between indicatorHeight and railHeight, the same
        // place it takes in equals, so equal instances hash alike.
        return Float.hashCode(this.railHeight) + ri2.d(5.0F, ri2.d(this.indicatorHeight, Float.hashCode(this.indicatorWidth) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String dp = DpValue.toString(this.indicatorWidth);
        String dp2 = DpValue.toString(this.indicatorHeight);
        String dp3 = DpValue.toString(5.0F);
        // Produces SideNavigationGeometry(indicatorWidth=…, indicatorHeight=…, inset=…,
        // railHeight=…), with each value formatted by DpValue.toString.
        return ri2.n("SideNavigationGeometry(indicatorWidth=", dp, ", indicatorHeight=", dp2, ", inset=") + dp3 + ", railHeight=" + DpValue.toString(this.railHeight) + ")";
    }
}
