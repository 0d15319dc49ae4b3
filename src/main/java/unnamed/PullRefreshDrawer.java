package unnamed;

public final class PullRefreshDrawer extends TagNode implements DrawModifier {
    public AnimationLoader loader;
    public DragState dragState;
    public IndicatorStyle indicatorStyle;
    public AnimatableValue animatable;

    @Override
    public final void onDrawContent(DrawScope drawScope) {
        // Content is drawn first so the indicator fill paints over it.
        drawScope.drawContent();
        ColorValue initialColor;
        // The animatable's colour is given to the loader as the initial value only when one is
        // set; otherwise null is passed.
        if (animatable.hasColor()) {
            initialColor = new ColorValue(animatable.color);
        } else {
            initialColor = null;
        }
        LoaderPair pair = loader.load(
                new FlowAbortException(this, (byte) 0),
                initialColor,
                null,
                new FlowAbortException(this, (byte) 1));
        long resolvedColor = ((ColorValue) pair.getValue()).value;
        ColorTransition transition = animatable.transition;
        // While the animatable is animating and its transition is running, the transition's
        // current colour replaces the loaded one and is stored back into animatable.color.
        long animatedColor = animatable.isAnimating()
                && ((Boolean) ((SnapshotValue) transition.running).getValue()).booleanValue()
                        ? ((ColorValue) ((SnapshotValue) transition.currentColor).getValue()).value
                        : resolvedColor;
        if (animatable.isAnimating()) {
            animatable.color = animatedColor;
        }
        // A fully transparent colour draws nothing, so the fill is skipped.
        if (ColorValue.alpha(animatedColor) == 0.0f) return;
        IndicatorGeometry indicatorOffset = dragState.geometry;
        IndicatorGeometry indicatorSize = indicatorStyle.geometry;
        DrawFunctions.fillRect(drawScope, animatedColor, 0L, 0L, 0, 126);
    }
}
