// The body of a numbered item row (UiUtils.ItemRow): a full-width clickable row showing the item's number.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemRowContent {
    private ItemRowContent() {
    }

    public static void render(int index, int changed, Function0 onClick, Composer composer, Modifier modifier) {
        Modifier row = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.FILL_WIDTH)
                .then(new ClickableElement(true, null, null, onClick));
        UiKit.row(composer, PaddingModifiers.padding(row, 16.0F, 12.0F), 8.0F,
                c -> UiKit.text(c, String.valueOf(index + 1), ThemeAccess.typography(c).bodyLarge, 0L));
    }
}
