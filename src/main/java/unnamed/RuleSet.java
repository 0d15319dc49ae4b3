// A child's intrinsic sizes as a layout modifier queries them (Compose IntrinsicMeasurable): for a given size on
// the other axis, the min / max intrinsic width (minValue / maxValue) and the min / max intrinsic height
// (leapValue / defaultValue).
package unnamed;

public interface RuleSet {
    int minValue(int field);

    int maxValue(int field);

    int leapValue(int field);

    int defaultValue(int field);
}
