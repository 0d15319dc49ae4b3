// The content renderer of an animated content (AnimatedContent's content lambda bound to its transition): Render
// composes the content for the transition's current state.
package unnamed;

public final class ContentRenderer {
    /** The content: (state, composer, changed) -> Unit. */
    public final Object content;

    public ContentRenderer(Object content) {
        this.content = content;
    }

    public void Render(TransitionState transition, Composer composer, int changed) {
        composer.startReplaceGroup(0xc0_0001);
        Lambdas.call3(content, transition.getCurrentState(), composer, 0);
        composer.endReplaceGroup();
    }
}
