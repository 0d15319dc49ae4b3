// The app's info panel: a card with the model's title and text.
package unnamed;

public final class PanelsKt {
    private PanelsKt() {
    }

    public static void Panel(ContentModel model, ContentStyle style, Composer composer, int changed) {
        // Every start of this replace group must meet the endReplaceGroup below, or the composer's
        // group nesting goes out of step.
        composer.startReplaceGroup(0x9a_0001);
        UiKit.card(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F), c -> {
            // A null title or text just drops that part, so a model with neither yields an empty
            // card.
            if (model.title != null) {
                UiKit.sectionTitle(c, model.title);
            }
            if (model.text != null) {
                UiKit.column(c, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F), 0.0F,
                        c2 -> UiKit.text(c2, model.text));
            }
        });
        composer.endReplaceGroup();
    }
}
