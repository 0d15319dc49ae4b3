/*
 * Answers lookahead-pass layout queries for a layout node's coordinator. measure resets each
 * child's measured-by-parent flag and runs the node's measure policy on the lookahead measurables.
 * The four intrinsic queries go to the node's intrinsics policy against its outer coordinator.
 * Alignment-line lookups force a children layout on the lookahead pass delegate. The delegate must
 * be non-null wherever it is read, or getClass throws NullPointerException.
 */
package unnamed;

public final class LookaheadMeasurable extends LookaheadDelegate {
    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadPassDelegate passDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        passDelegate.getClass();
        AlignmentLines alignmentLines = passDelegate.alignmentLines;
        // Outside a nested alignment query, records whether the line was read during measuring or
        // during layout; a read while measuring with dirty lines also marks lookahead layout as
        // pending.
        if (!passDelegate.duringAlignmentLinesQuery) {
            LayoutNodeLayoutDelegate layoutNodeDelegate = passDelegate.layoutNodeLayoutDelegate;
            if (layoutNodeDelegate.layoutState == LayoutState.LookaheadMeasuring) {
                alignmentLines.usedByModifierMeasurement = true;
                if (alignmentLines.dirty) {
                    layoutNodeDelegate.lookaheadLayoutPending = true;
                    layoutNodeDelegate.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedByModifierLayout = true;
            }
        }
        LookaheadPlaceable placeable = passDelegate.getInnerCoordinator().lookaheadDelegate;
        // The placing-for-alignment flag is saved, forced true around layoutChildren, then
        // restored; a missing saved value restores false.
        Boolean wasPlacingForAlignment = placeable != null ? placeable.isPlacingForAlignment : null;
        LookaheadPlaceable placeable2 = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (placeable2 != null) {
            placeable2.isPlacingForAlignment = true;
        }
        passDelegate.layoutChildren();
        LookaheadPlaceable placeable3 = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (placeable3 != null) {
            placeable3.isPlacingForAlignment = wasPlacingForAlignment != null ? wasPlacingForAlignment.booleanValue() : false;
        }
        Integer position = (Integer) alignmentLines.lastCalculation.get(alignmentLine);
        // A line missing from the last calculation yields Integer.MIN_VALUE, which is also what
        // gets tracked.
        int value = position != null ? position.intValue() : Integer.MIN_VALUE;
        AlignmentLineTracker.track(value, alignmentLine);
        return value;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        IntrinsicsPolicy intrinsicsPolicy = coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.measurePolicyFromState();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.layoutNode;
        // All four intrinsic queries share this shape and differ only in the policy method called
        // and whether a width or a height is passed.
        return measurePolicy.maxIntrinsicHeight((NodeCoordinator) layoutNode.nodes.outerCoordinator, layoutNode.getChildLookaheadMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        IntrinsicsPolicy intrinsicsPolicy = coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.measurePolicyFromState();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.layoutNode;
        return measurePolicy.maxIntrinsicWidth((NodeCoordinator) layoutNode.nodes.outerCoordinator, layoutNode.getChildLookaheadMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicsPolicy intrinsicsPolicy = coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.measurePolicyFromState();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.layoutNode;
        return measurePolicy.minIntrinsicHeight((NodeCoordinator) layoutNode.nodes.outerCoordinator, layoutNode.getChildLookaheadMeasurables(), width);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        IntrinsicsPolicy intrinsicsPolicy = coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.measurePolicyFromState();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.layoutNode;
        return measurePolicy.minIntrinsicWidth((NodeCoordinator) layoutNode.nodes.outerCoordinator, layoutNode.getChildLookaheadMeasurables(), height);
    }

    @Override
    public final void invalidateLayout() {
        LookaheadPassDelegate passDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        passDelegate.getClass();
        // Invalidation is forwarded as onNodePlaced on the lookahead pass delegate.
        passDelegate.onNodePlaced();
    }

    @Override
    public final Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        NodeCoordinator nodeCoordinator = this.coordinator;
        MutableVector children = nodeCoordinator.layoutNode.getChildren();
        Object[] content = children.content;
        int size = children.size;
        // Every child is reset to NotUsed before the policy runs; a child without a lookahead
        // delegate makes getClass throw.
        for (int i = 0; i < size; i++) {
            LookaheadPassDelegate childDelegate = ((LayoutNode) content[i]).layoutDelegate.lookaheadPassDelegate;
            childDelegate.getClass();
            childDelegate.measuredByParent = UsageByParent.NotUsed;
        }
        LayoutNode layoutNode = nodeCoordinator.layoutNode;
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildLookaheadMeasurables(), constraints));
        // Returns itself as the Placeable once the policy result is stored.
        return this;
    }

    public LookaheadMeasurable(NodeCoordinator coordinator) {
        super(coordinator);
    }
}
