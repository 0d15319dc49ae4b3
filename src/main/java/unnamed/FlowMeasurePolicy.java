/*
 * Bundles the six settings a flow row is laid out with: main-axis arrangement and spacing,
 * vertical arrangement, cross-axis alignment and spacing, and the overflow handling. The
 * constructor only stores them in final fields, and no method here measures or places anything.
 */
package unnamed;

/** FlowRow's measure policy: items in lines, with the arrangements, spacings and cross-axis alignment. Kept as data. */
public final class FlowMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final float mainAxisSpacing;
    public final CrossAxisWrapper crossAxisAlignment;
    public final float crossAxisSpacing;
    public final OverflowState overflow;

    public FlowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement,
            float mainAxisSpacing, CrossAxisWrapper crossAxisAlignment, float crossAxisSpacing, OverflowState overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisSpacing = crossAxisSpacing;
        this.overflow = overflow;
    }
}
