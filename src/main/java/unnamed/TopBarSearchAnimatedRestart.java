// Restart lambda of HomeComponents.TopBarSearchAnimated: the first commit's ContentWrapper under the name the
// function builds.
package unnamed;

public final class TopBarSearchAnimatedRestart implements kotlin.jvm.functions.Function2 {
    public final ContentWrapper restart;

    public TopBarSearchAnimatedRestart(int icon, String description, ScrollHost scrollHost, float glassLevel,
            boolean interactive, float intensity, boolean glassVisible, boolean iconVisible, QueryFactory onClick,
            int changed, int changedExtra) {
        this.restart = new ContentWrapper(icon, description, scrollHost, glassLevel, interactive, intensity, glassVisible,
                iconVisible, onClick, changed, changedExtra);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
