/*
 * Holds three values for a LayoutIdModifierNode. create copies them into a new node, update
 * overwrites them on an existing one, and equals with hashCode decide when the element counts as
 * changed.
 */
package unnamed;

final class LayoutIdModifierElement extends ModifierElement {
    public final TransitionState transition;
    public final SpecSource veilAnimation;
    public final PlacementMode enterExit;

    public LayoutIdModifierElement(TransitionState transition, SpecSource veilAnimation, PlacementMode enterExit) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enterExit = enterExit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutIdModifierElement other)) {
            return false;
        }
        // enterExit is compared by reference and the other two fields through areEqual.
        return StringUtils3.areEqual(this.transition, other.transition) && StringUtils3.areEqual(this.veilAnimation, other.veilAnimation) && this.enterExit == other.enterExit;
    }

    @Override
    public final TagNode create() {
        LayoutIdModifierNode node = new LayoutIdModifierNode();
        node.transition = this.transition;
        node.veilAnimation = this.veilAnimation;
        node.enterExit = this.enterExit;
        return node;
    }

    @Override
    public final void update(TagNode tagNode) {
        LayoutIdModifierNode node = (LayoutIdModifierNode) tagNode;
        node.transition = this.transition;
        node.veilAnimation = this.veilAnimation;
        node.enterExit = this.enterExit;
    }

    @Override
    public final int hashCode() {
        // Folds transition and veilAnimation together with the factor 31, passes the result
        // through Hashing.combine with false, then adds the enterExit hash.
        int hash = this.transition.hashCode();

        hash = hash * 31;
        int hash2 = this.veilAnimation.hashCode();

        hash = hash + hash2;
        hash = hash * 31;
        hash2 = Hashing.combine(hash, 31, false);

        hash2 = hash2 + this.enterExit.hashCode();

        return hash2;
    }
}
