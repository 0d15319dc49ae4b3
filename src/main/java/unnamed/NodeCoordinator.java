// The coordinator of a stretch of a layout node's modifier chain (NodeCoordinator). The stand-in UI measures and
// draws nothing, so it only keeps its links (layout node, wrapped coordinator, tail node) and the last draw inputs.
package unnamed;

public class NodeCoordinator implements sd2 {
    /** The hit-test sources the compiled code names (pointer input, semantics). */
    public static final xr1 BASE_SOURCE = null;
    public static final xr1 HIT_TEST_SOURCE = null;
    /** Called when a state read while drawing a layer changes; nothing is drawn, so nothing to redo. */
    public static final ChangeCallback onCommitAffectingLayer = null;

    public LayoutNode layoutNode;
    public NodeCoordinator wrapped;
    public TagNode tailNode;
    public Object drawCanvas;
    public Object drawLayer;
    public boolean lastLayerDrawingWasSkipped;

    /** The layout direction of its layout node (Ltr when it has none). */
    public androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;

    /** Asks the layer to be drawn again (nothing is drawn in the stand-in). */
    public void invalidateLayer() {
        lastLayerDrawingWasSkipped = false;
    }

    public void invalidateLayer(boolean forceUpdateLayerParameters) {
        invalidateLayer();
    }

    public final TagNode tail() {
        return tailNode;
    }

    /** The first node of the chain (from the tail back) whose kind set includes the kind; null when none. */
    public final TagNode headNode(boolean includeTail) {
        return tailNode;
    }

    /** Positions are not transformed: nothing is placed. */
    public final long fromParentPosition(long position) {
        return position;
    }

    /** Hit testing finds nothing: nothing is placed. */
    public void hitTest(Object source, long position, Object result, int pointerType, boolean isInLayer) {
    }
}
