// The node of an animated-visibility element: the visibility transition, the veil animation spec and how the
// content is placed while entering or exiting (kept as data).
package unnamed;

public final class LayoutIdModifierNode extends TagNode {
    public TransitionState transition;
    public SpecSource veilAnimation;
    public PlacementMode enterExit;
}
