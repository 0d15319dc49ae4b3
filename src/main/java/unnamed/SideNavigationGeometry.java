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
        return ep0.c(this.indicatorWidth, that.indicatorWidth) && ep0.c(this.indicatorHeight, that.indicatorHeight) && ep0.c(5.0F, 5.0F) && ep0.c(this.railHeight, that.railHeight);
    }

    @Override
    public final int hashCode() {
        // The constant 5 is folded into the hash between indicatorHeight and railHeight, matching
        // the order used in equals.
        return Float.hashCode(this.railHeight) + ri2.d(5.0F, ri2.d(this.indicatorHeight, Float.hashCode(this.indicatorWidth) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String dp = ep0.d(this.indicatorWidth);
        String dp2 = ep0.d(this.indicatorHeight);
        String dp3 = ep0.d(5.0F);
        return ri2.n("SideNavigationGeometry(indicatorWidth=", dp, ", indicatorHeight=", dp2, ", inset=") + dp3 + ", railHeight=" + ep0.d(this.railHeight) + ")";
    }
}
