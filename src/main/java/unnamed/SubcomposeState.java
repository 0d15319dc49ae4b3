// Compose UI stand-in for SubcomposeLayoutState: the layout node a SubcomposeLayout emits, its parent composition
// context, its measure policy and its slot reuse policy, set on it through the node setters below.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SubcomposeState {
    public final Object slotReusePolicy;
    public LayoutNode rootNode;
    public Object compositionContext;
    public Object measurePolicy;
    /** How often the children were asked to compose again (forceRecomposeChildren). */
    public int recomposeRequests;

    /** Node setter: the emitted node becomes this state's root. */
    public final Function2 setRoot = (node, state) -> {
        ((SubcomposeState) state).rootNode = (LayoutNode) node;
        return kotlin.Unit.INSTANCE;
    };

    /** Node setter: the parent composition context of the slots. */
    public final Function2 setCompositionContext = (node, context) -> {
        compositionContext = context;
        return kotlin.Unit.INSTANCE;
    };

    /** Node setter: the measure policy (a function of the subcompose scope and the constraints). */
    public final Function2 setMeasurePolicy = (node, policy) -> {
        measurePolicy = policy;
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).measurePolicy = policy;
        }
        return kotlin.Unit.INSTANCE;
    };

    public SubcomposeState(Object slotReusePolicy) {
        this.slotReusePolicy = slotReusePolicy;
    }

    /**
     * After a composition of the layout: the slots compose again with the new content. The stand-in composes slot
     * content in place, in the composition of the layout itself, so only the request is counted.
     */
    public void forceRecomposeChildren() {
        recomposeRequests++;
    }

    // SubcomposeLayoutState's slot bookkeeping, for the copied SubcomposeMeasureScope (its subcompose(content, id)):
    // each slot id gets a child node of rootNode with its own composition. The SubcomposeLayout stand-in itself
    // composes slot content in place and does not go through these.
    public final LayoutDensity density = new LayoutDensity(1f, 1f, androidx.compose.ui.unit.LayoutDirection.Ltr);
    /** Reusable (inactive) slot nodes by slot id. */
    public final IndexMap slotIdToNode = new IndexMap();
    /** Slot nodes in use by slot id. */
    public final IndexMap activeSlotIdToNode = new IndexMap();
    public final IndexMap slotIdToContentType = new IndexMap();
    /** Per slot node: a RequestState whose value is the node's Composition (loading: must compose again). */
    public final IndexMap nodeStates = new IndexMap();
    /** The slot ids subcomposed in the current approach pass, in call order. */
    public final MutableVector slotIdList = new MutableVector();
    public int reuseLimit;
    public int currentApproachIndex;
    public int moveCount;

    /** A new slot: a child node at the end of the root, composed with content. */
    public void composeSlot(Object slotId, Function2 content, boolean approach) {
        LayoutNode node = new LayoutNode();
        rootNode.insertChild(rootNode.childNodes.size(), node);
        activeSlotIdToNode.put(slotId, node);
        composeNode(node, slotId, approach, content);
    }

    /** Composes content into the slot node's own composition (made on first use). */
    public void composeNode(LayoutNode node, Object slotId, boolean approach, Function2 content) {
        RequestState state = (RequestState) nodeStates.get(node);
        if (state == null) {
            state = new RequestState();
            state.value = new Composition(node);
            nodeStates.put(node, state);
        }
        state.loading = false;
        ((Composition) state.value).setContent(content);
    }

    /** The content type recorded for the slot (none: null). */
    public Object getContentType(Object slotId) {
        return slotIdToContentType.get(slotId);
    }

    /** Moves one slot node among the root's children. */
    public void moveNode(int from, int to) {
        rootNode.moveChildren(from, to, 1);
    }

    /** Drops the reusable slot nodes beyond reuseLimit: their compositions are disposed and the nodes removed. */
    public void trimReusable() {
        java.util.List<Object> ids = new java.util.ArrayList<>();
        for (Object key : slotIdToNode.keys) {
            if (key != null && slotIdToNode.containsKey(key) && !ids.contains(key)) {
                ids.add(key);
            }
        }
        for (int i = reuseLimit; i < ids.size(); i++) {
            ComposeNode node = (ComposeNode) slotIdToNode.remove(ids.get(i));
            RequestState state = (RequestState) nodeStates.remove(node);
            if (state != null && state.value instanceof Composition) {
                ((Composition) state.value).dispose();
            }
            int index = rootNode.childNodes.indexOf(node);
            if (index >= 0) {
                rootNode.removeChildren(index, 1);
            }
        }
    }

    /** Finishes a slot's pending (paused) composition: the stand-in has none, so only the state's config is cleared. */
    public void disposeNodeState(RequestState state, boolean complete) {
        state.config = null;
    }
}
