/*
 * Walks the menu data's items inside one replace group and emits a centred, clickable box per
 * entry that shows the entry's label as text.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The text context menu popup: while there is data, one clickable item per menu entry (its label).
 */
public final class ContextMenuKt {
    private ContextMenuKt() {
    }

    public static void ContextMenuArea(ContextMenuAnchor anchor, LayoutInfo data, Composer composer, int changed) {
        // The group is opened and closed even when data is null, so the start/end calls always
        // balance.
        composer.startReplaceGroup(0x7e4c);
        if (data != null) {
            for (Object item : data.items) {
                // Items that are not a MenuEntry emit nothing.
                if (item instanceof MenuEntry) {
                    MenuEntry entry = (MenuEntry) item;
                    // The label content is composed with the composer passed to this lambda, not
                    // the outer one.
                    Function2<Object, Object, Object> label = (c, flags) -> {
                        Text.text(entry.label, EmptyModifier.INSTANCE, 0L, 0L, null, null, 0L, null, null, 0L, 0, true,
                                0, 0, null, (Composer) c, 0, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    };
                    // The click element is enabled and runs the entry's onClick.
                    LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.Center, false),
                            EmptyModifier.INSTANCE.then(new ClickableElement(true, null, null, entry.onClick)), label);
                }
            }
        }
        composer.endReplaceGroup();
    }
}
