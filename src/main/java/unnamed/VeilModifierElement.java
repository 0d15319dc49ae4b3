/*
 * Describes a veil modifier by five values and maps four of them onto a PullRefreshDrawer node.
 * create builds the drawer and update rewrites the same four fields, so an existing node always
 * follows the newest element. transition only takes part in equals, hashCode and toString.
 */
package unnamed;

final class VeilModifierElement extends ModifierElement {
    public final TransitionState transition;
    public final AnimationLoader veilAnimation;
    public final DragState enter;
    public final IndicatorStyle exit;
    public final Animatable mutableTransformState;

    public VeilModifierElement(TransitionState transition, AnimationLoader veilAnimation, DragState enter, IndicatorStyle exit, Animatable mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VeilModifierElement)) return false;
        VeilModifierElement other = (VeilModifierElement) obj;
        // transition and mutableTransformState are compared by reference, veilAnimation and exit
        // through areEqual, and enter with its own equals.
        if (this.transition != other.transition) return false;
        if (!StringUtils3.areEqual(this.veilAnimation, other.veilAnimation)) return false;
        if (!this.enter.equals(other.enter)) return false;
        if (!StringUtils3.areEqual(this.exit, other.exit)) return false;
        return this.mutableTransformState == other.mutableTransformState;
    }

    @Override
    public final TagNode create() {
        PullRefreshDrawer node = new PullRefreshDrawer();
        node.loader = veilAnimation;
        node.dragState = enter;
        node.indicatorStyle = exit;
        node.animatable = mutableTransformState;
        return node;
    }

    @Override
    public final void update(TagNode tagNode) {
        PullRefreshDrawer node = (PullRefreshDrawer) tagNode;
        // getClass() here throws NullPointerException on a null node before any field is written.
        node.getClass();
        node.loader = this.veilAnimation;
        node.dragState = this.enter;
        node.indicatorStyle = this.exit;
        node.animatable = this.mutableTransformState;
    }

    @Override
    public final int hashCode() {
        // Combines five hashes with the factor 31 in field order, using enter.data and exit.data
        // for the middle two. For example, hashes 1, 2, 3, 4 and 5 give 986115.
        int result = this.transition.hashCode();
        result = result * 31 + this.veilAnimation.hashCode();
        // The hash uses only enter.data and exit.data. Equal enter and exit values must therefore
        // have equal specs, or equal elements would hash differently.
        result = result * 31 + this.enter.data.hashCode();
        result = result * 31 + this.exit.data.hashCode();
        result = result * 31 + this.mutableTransformState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }
}
