// Restart lambda of DialogKt.AnimatedContainer (the dialog's two action buttons): the first commit's TextStyleLambda
// under the name the function builds.
package unnamed;

public final class AnimatedContainerRestart implements kotlin.jvm.functions.Function2 {
    public final TextStyleLambda restart;

    public AnimatedContainerRestart(String first, String second, QueryFactory firstAction, QueryFactory secondAction,
            Modifier modifier, boolean clickable, boolean shared, float horizontalPadding, float topPadding,
            float bottomPadding, long buttonColor, int changed, int defaults) {
        this.restart = new TextStyleLambda(first, second, firstAction, secondAction, modifier, clickable, shared,
                horizontalPadding, topPadding, bottomPadding, buttonColor, changed, defaults);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
