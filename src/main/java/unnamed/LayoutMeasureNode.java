// Compose UI stand-in: LayoutModifierNode as the copied intrinsic-size modifier implements it.
package unnamed;

/**
 * Declares how a modifier node measures its wrapped child under given constraints and answers the
 * four intrinsic-size queries. Each width query receives a height and each height query receives a
 * width.
 */
public interface LayoutMeasureNode extends DelegatableNode {
    MeasuredLayout measure(MeasuringScope scope, MeasurableChild measurable, long constraints);

    int minIntrinsicWidth(DensityScope density, MeasurableChild measurable, int height);

    int minIntrinsicHeight(DensityScope density, MeasurableChild measurable, int width);

    int maxIntrinsicWidth(DensityScope density, MeasurableChild measurable, int height);

    int maxIntrinsicHeight(DensityScope density, MeasurableChild measurable, int width);
}
