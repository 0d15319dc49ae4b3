// One item of a scoped list: its title, then its content.
package unnamed;

public final class ItemComposables {
    private ItemComposables() {
    }

    /**
     * Lays out a column padded by the style's padding, or 16 when there is no style; the title is
     * drawn only when both item and its title are non-null, and content is drawn after it in every
     * case.
     */
    public static void item(ScopeItem item, ItemStyle style, ComposableBlock content, Composer composer, int changed) {
        // The replace group keeps this item's slots separate and must be paired with the
        // endReplaceGroup below.
        composer.startReplaceGroup(0x17c_0001);
        float padding = style == null ? 16.0F : style.padding;
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, padding, 4.0F), 4.0F, c -> {
            if (item != null && item.title != null) {
                UiKit.text(c, item.title, ThemeAccess.typography(c).titleSmall, 0L);
            }
            UiKit.call(content, c);
        });
        composer.endReplaceGroup();
    }
}
