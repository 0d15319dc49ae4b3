package unnamed;

/**
 * Equal when the style sets are equal, so an unchanged style keeps the existing node.
 */
final class MinSizeNodeElement extends NodeElement {
    public final TextStyleSet state;

    public MinSizeNodeElement(TextStyleSet textStyleSet) {
        this.state = textStyleSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSizeNodeElement)) {
            return false;
        }
        TextStyleSet textStyleSet = ((MinSizeNodeElement) obj).state;
        TextStyleSet textStyleSet2 = this.state;
        return Objects2.areEqual(textStyleSet2, textStyleSet);
    }

    @Override
    public final Modifier2 create() {
        return new MinSizeNode(this.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    /**
     * Re-resolves the style for the node's current layout direction and font resolver, applies it,
     * then invalidates the node.
     */
    @Override
    public final void update(Modifier2 node) {
        MinSizeNode minSizeNode = (MinSizeNode) node;
        LayoutDirection layoutDirection = CoroutineContexts.getNodeCoordinator(minSizeNode).layoutDirection;
        TextStyleSet textStyleSet = this.state;
        TextStyleSet resolve = LayoutScheduler.resolve(textStyleSet, layoutDirection);
        FontFamilyResolver resolver = (FontFamilyResolver) CoroutineContexts.readCompositionLocal(minSizeNode, CompositionLocalsKt.fontFamilyResolver);
        minSizeNode.applyStyle(resolve, resolver);
        MinSizeState minSizeState = minSizeNode.minSizeState;
        // minSizeState must already be set; otherwise this throws.
        if (minSizeState == null) {
            throw StringUtils3.illegalState("Min size state is not set.");
        }
        MinSizeState.apply$default(minSizeState, null, null, resolve, 23);
        LayoutInvalidator.invalidate(minSizeNode);
    }
}
