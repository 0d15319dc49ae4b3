// Restart lambda of UiUtils.ChangelogView (kinds 0 and 1): the first commit's MarkdownContentFunction under the name
// the function builds.
package unnamed;

public final class ChangelogRestarter implements kotlin.jvm.functions.Function2 {
    public final MarkdownContentFunction restart;

    public ChangelogRestarter(String text, Modifier modifier, boolean compact, boolean html, boolean plain, int changed,
            int defaults, byte kind) {
        this.restart = new MarkdownContentFunction(text, modifier, compact, html, plain, changed, defaults, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
