/*
 * Modifier element that holds a TextStyle and creates or updates a MinSizeNode from it. Its
 * equality and hash depend only on the style, so an element holding an equal style is treated as
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

final class MinSizeNodeElement extends ModifierElement {
    public final TextStyle state;

    public MinSizeNodeElement(TextStyle textStyleSet) {
        this.state = textStyleSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSizeNodeElement)) {
            return false;
        }
        TextStyle textStyleSet = ((MinSizeNodeElement) obj).state;
        TextStyle textStyleSet2 = this.state;
        return Objects2.areEqual(textStyleSet2, textStyleSet);
    }

    @Override
    public final TagNode create() {
        return new MinSizeNode(this.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final void update(TagNode node) {
        MinSizeNode minSizeNode = (MinSizeNode) node;
        LayoutDirection layoutDirection = CoroutineContexts.getNodeCoordinator(minSizeNode).layoutDirection;
        TextStyle textStyleSet = this.state;
        TextStyle resolve = LayoutScheduler.resolve(textStyleSet, layoutDirection);
        FontFamilyResolver resolver = (FontFamilyResolver) CoroutineContexts.readCompositionLocal(minSizeNode, CompositionLocals.FONT_RESOLVER);
        minSizeNode.applyStyle(resolve, resolver);
        MinSizeState minSizeState = minSizeNode.minSizeState;
        // The state must already exist on the node; without it the update fails with
        // IllegalStateException.
        if (minSizeState == null) {
            throw MiscOps.illegalState("Min size state is not set.");
        }
        MinSizeState.apply$default(minSizeState, null, null, resolve, 23);
        LayoutInvalidator.invalidate(minSizeNode);
    }
}
