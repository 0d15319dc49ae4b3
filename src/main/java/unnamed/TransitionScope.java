// The scope of animated content (AnimatedContentScope): the transition of the content's visibility.
package unnamed;

public final class TransitionScope {
    public final TransitionState transition;

    public TransitionScope(TransitionState transition) {
        this.transition = transition;
    }
}
