// Restart lambda of HomeComponents.TopBarSearch: the first commit's ComposeCall under the name TopBarSearch builds.
package unnamed;

public final class TopBarSearchRestart implements kotlin.jvm.functions.Function2 {
    public final ComposeCall restart;

    public TopBarSearchRestart(int icon, String description, ScrollHost scrollHost, float glassLevel, boolean interactive,
            float intensity, boolean glassVisible, boolean iconVisible, QueryFactory onClick, int changed, int defaults) {
        this.restart = new ComposeCall(icon, description, scrollHost, glassLevel, interactive, intensity, glassVisible,
                iconVisible, onClick, changed, defaults);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
