// The intrinsic-size queries of a layout modifier node (Compose LayoutModifierNode's minIntrinsicWidth,
// maxIntrinsicWidth, minIntrinsicHeight, maxIntrinsicHeight): scope, the child (RuleSet) and the size on the
// other axis. DelegatingIntRule answers each with the child's own intrinsic size.
package unnamed;

public interface IntRule {
    int getMinValue(DateRule scope, RuleSet child, int otherSize);

    int getMaxValue(DateRule scope, RuleSet child, int otherSize);

    int getLeapValue(DateRule scope, RuleSet child, int otherSize);

    int getDefaultValue(DateRule scope, RuleSet child, int otherSize);
}
