/*
 * Function called for each element during a layout tree walk, acting in one of two ways chosen by
 * kind. Kind 0 pushes this node's measurer down to each visited node and skips that node's
 * subtree; any other kind copies the visited node's measurer into this node and returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TreeVisitor implements Function1 {
    public final byte kind;
    public final LayoutTreeNode node;

    public TreeVisitor(LayoutTreeNode layoutTreeNode, byte kind) {
        this.kind = kind;
        this.node = layoutTreeNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LayoutTreeNode layoutTreeNode = this.node;
        TreeElement treeElement = (TreeElement) obj;
        switch (kind) {
            case 0: {
                // Push this node's measurer down to the visited node
                LayoutTreeNode treeNode = (LayoutTreeNode) treeElement;
                IntrinsicMeasurer intrinsicMeasurer = layoutTreeNode.measurer;
                // The node is marked dirty only when the measurer actually changes, so repeat
                // walks cause no extra work.
                if (!Objects2.areEqual(treeNode.appliedMeasurer, intrinsicMeasurer)) {
                    treeNode.appliedMeasurer = intrinsicMeasurer;
                    treeNode.markDirty();
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
            default: {
                // Take over the visited node's measurer and stop
                layoutTreeNode.appliedMeasurer = ((LayoutTreeNode) treeElement).measurer;
                // This is the only result kind 0 does not return, so callers get false instead of
                // a traversal directive.
                return Boolean.FALSE;
            }
        }
    }
}
