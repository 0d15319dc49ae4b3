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
}
