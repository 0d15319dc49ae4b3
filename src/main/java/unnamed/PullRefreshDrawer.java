/*
 * Draw modifier node that draws the content first and then fills a rectangle with a color resolved
 * through loader, which a running color transition on animatable can override.
 */
package unnamed;

public final class PullRefreshDrawer extends TagNode implements DrawModifier {
    public AnimationLoader loader;
    public DragState dragState;
    public IndicatorStyle indicatorStyle;
    public Animatable animatable;

    @Override
    public final void onDrawContent(DrawScope drawScope) {
        drawScope.drawContent();
        Color2 initialColor;
        // No stored color means loader gets null as its starting color.
        if (animatable.hasColor()) {
            initialColor = new Color2(animatable.color);
        } else {
            initialColor = null;
        }
        Animatable pair = loader.load(
                new FlowAbortException(this, (byte) 0),
                initialColor,
                null,
                new FlowAbortException(this, (byte) 1));
        long resolvedColor = ((Color2) pair.getValue()).value;
        ColorTransition transition = animatable.transition;
        // While animating with the transition running, the transition's current color wins;
        // otherwise the color loader resolved is used.
        long animatedColor = animatable.isAnimating()
                && ((Boolean) ((StateCell) transition.running).getValue()).booleanValue()
                        ? ((Color2) ((StateCell) transition.currentColor).getValue()).value
                        : resolvedColor;
        if (animatable.isAnimating()) {
            // Stores the color back so the next frame starts its load from it.
            animatable.color = animatedColor;
        }
        // A fully transparent color skips the fill.
        if (Color2.alpha(animatedColor) == 0.0f) return;
        AnimationData indicatorOffset = dragState.data;
        AnimationData indicatorSize = indicatorStyle.data;
        DrawFunctions.fillRect(drawScope, animatedColor, 0L, 0L, 0, 126);
    }
}
