// Compose UI stand-in: LayoutNode as the copied tree code sees it (LayoutNode extends it): depth, place order, the
// node chain (nodeChain, also named node), the intrinsics measurer it applies, its parent (getParent, next), and
// FACTORY, the node factory the composer calls. Nothing is measured or hit-tested in the stand-in.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public abstract class LayoutTreeNode extends hv1 {
    /** The node factory (ComposeUiNode.Constructor) under the copied code's name. */
    public static final Factory FACTORY = new Factory();

    public final LayoutNode.Chain nodeChain = new LayoutNode.Chain();
    public final NodeHolder node = nodeChain;
    /** Depth in the layout tree (0 at the root). */
    public int depth;
    /** The order in which the parent placed it. */
    public int placeOrder = Integer.MAX_VALUE;
    /** The intrinsics measurer of this node, and the one handed down to it. */
    public IntrinsicMeasurer measurer;
    public IntrinsicMeasurer appliedMeasurer;
    /** Set when it must be measured again. */
    public boolean dirty;

    public abstract LayoutTreeNode getParent();

    public int getPlaceOrder() {
        return placeOrder;
    }

    public void markDirty() {
        dirty = true;
    }

    /** The parent layout node (the next one up the tree). */
    public LayoutTreeNode next() {
        return getParent();
    }

    /** Hit-tests position: nothing is placed, so nothing is hit. */
    public void hitTest(long position, HitResult result, int pointerType, boolean isInLayer) {
    }

    /** Makes a new layout node (ComposeUiNode.Constructor); typed as the app's NodeFactory. */
    public static final class Factory implements NodeFactory, Function0<LayoutNode> {
        @Override
        public LayoutNode invoke() {
            return new LayoutNode();
        }

        @Override
        public SuspendAction createNode(CoroutineContext context, int flags, NodeOptions config) {
            throw new UnsupportedOperationException("The layout node factory makes layout nodes, not flows");
        }

        @Override
        public Object invoke(Observer observer, Continuation continuation) {
            throw new UnsupportedOperationException("The layout node factory makes layout nodes, not flows");
        }
    }
}
