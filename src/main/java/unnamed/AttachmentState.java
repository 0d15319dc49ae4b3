/*
 * Layout node that ties an AnimatedView to its attach lifecycle and sizes itself through a
 * caller-supplied bounds function. onAttach and onDetach set and clear the view's link back to
 * this node. measure consults boundsProvider only while the node is attached, and it caches the
 * last non-null result so that detached measures and null results reuse it.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class AttachmentState extends TagNode implements TextLayoutResultProxy2, TextLayoutProvider {
    public NodeState nodeState;
    public AnimatedView animatedView;
    public Function1 firstCallback;
    public Function1 secondCallback;
    public Function1 boundsProvider;
    public final Lazy layoutInfo;
    public BoundsRect lastBounds;

    public AttachmentState(AnimatedView animatedView, Function1 function1, Function1 function12, Function1 function13) {
        this.animatedView = animatedView;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.boundsProvider = function13;
        // The layout info is built on the first getLayoutInfo call, not here, so constructing the
        // node does no layout work.
        this.layoutInfo = LazyKt.lazy(new LayoutInfoFactory(this, (byte) 28));
        this.lastBounds = BoundsRect.ZERO;
    }

    @Override
    public final LayoutInfo getLayoutInfo() {
        return (LayoutInfo) this.layoutInfo.getValue();
    }

    @Override
    public final void onAttach() {
        AnimatedView animatedView = this.animatedView;
        // Sets h to Attached and g to this node, and onDetach reverses both, so the view refers to
        // this node only between the two calls.
        animatedView.h = AttachState.Attached;
        animatedView.g = this;
    }

    @Override
    public final void onDetach() {
        AnimatedView animatedView = this.animatedView;
        animatedView.h = AttachState.Detached;
        animatedView.g = null;
    }

    @Override
    public final long measureWidth(Constraints constraints) {
        // Follows the same rules as measure, so the packed value of the cached bounds comes back
        // while the node is detached.
        return measure(constraints).packedValue();
    }

    /**
     * Measuring while detached, or when the provider returns null, yields the last bounds;
     * otherwise the new bounds are cached. BoundsRect.ZERO is returned until a measure succeeds.
     */
    @Override
    public final BoundsRect measure(Constraints constraints) {
        if (!this.isAttached) {
            return this.lastBounds;
        }
        BoundsRect bounds = (BoundsRect) this.boundsProvider.invoke(constraints);
        if (bounds == null) {
            return this.lastBounds;
        }
        this.lastBounds = bounds;
        return bounds;
    }
}
