// Restart lambda of DialogKt.TitleRow: the first commit's LabelContent under the name the function builds.
package unnamed;

public final class TitleRowRestart implements kotlin.jvm.functions.Function2 {
    public final LabelContent restart;

    public TitleRowRestart(String title, Modifier modifier, ScrollHost scrollHost, float alpha, boolean enabled,
            TextStyle style, int changed) {
        this.restart = new LabelContent(title, modifier, scrollHost, alpha, enabled, style, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
