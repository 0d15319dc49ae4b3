// Body of the ColorOS update panel's "查看更新亮点" section: the highlights text (held in the view state) as a
// changelog, compact when the panel is in its bold layout; nothing while the panel hides its content.
package unnamed;

public final class HighlightsPanel implements kotlin.jvm.functions.Function3 {
    public final boolean bold;
    public final boolean visible;
    public final PackageInfo details;
    public final ValueHolder2 highlights;

    public HighlightsPanel(boolean bold, boolean visible, PackageInfo details, ValueHolder2 highlights) {
        this.bold = bold;
        this.visible = visible;
        this.details = details;
        this.highlights = highlights;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object value = highlights.getValue();
        String text = value instanceof String ? (String) value : "";
        if (visible && !text.isEmpty()) {
            composer.startReplaceGroup(0x5e2e_0001);
            UiKit.box(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F),
                    c -> UiUtils.ChangelogView(text, SizeModifiers.FILL_WIDTH, bold, false, false, c, 0, 0));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0x5e2e_0002);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
