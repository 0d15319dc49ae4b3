// Body of the Flyme update panel's "查看更新亮点" section: the highlights text as a changelog.
package unnamed;

/**
 * Renders text as a changelog in a full-width box padded by 16 and 8, with all three ChangelogView
 * flags false.
 */
public final class HighlightsContent implements kotlin.jvm.functions.Function3 {
    public final String text;
    public final boolean visible;
    public final boolean highlights;

    public HighlightsContent(String text, boolean visible, boolean highlights) {
        this.text = text;
        this.visible = visible;
        this.highlights = highlights;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A null text is drawn as an empty changelog, so the box is composed either way.
        UiKit.box(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F),
                c -> UiUtils.ChangelogView(text == null ? "" : text, SizeModifiers.FILL_WIDTH, false, false, false, c, 0, 0));
        return kotlin.Unit.INSTANCE;
    }
}
