// Restart lambda of HomeComponents.TopBarTitle: the first commit's ParamLambda under the name TopBarTitle builds.
package unnamed;

public final class TopBarTitleRestart implements kotlin.jvm.functions.Function2 {
    public final ParamLambda restart;

    public TopBarTitleRestart(String title, boolean showLogo, ScrollHost scrollHost, float glassLevel,
            boolean surfaceVisible, Modifier modifier, float padding, TextStyle style, int changed, int defaults) {
        this.restart = new ParamLambda(title, showLogo, scrollHost, glassLevel, surfaceVisible, modifier, padding, style,
                changed, defaults);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
