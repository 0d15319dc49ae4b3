// The scope of AnimatedVisibility content (AnimatedVisibilityScope): its visibility transition.
package unnamed;

public final class ContentScope extends SectionScope implements x8, n9 {
    public static final ContentScope INSTANCE = new ContentScope(new TransitionState(TransitionPhase.Visible));

    public final TransitionState transition;

    public ContentScope(TransitionState transition) {
        this.transition = transition;
    }
}
