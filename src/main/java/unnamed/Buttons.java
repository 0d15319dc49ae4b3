package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A text button: a clickable node (enabled, onClick) holding its label text.
 */
public final class Buttons {
    private Buttons() {
    }

    /** (text, onClick, modifier, selected, enabled, horizontal padding, vertical padding). */
    public static void textButton(String text, QueryFactory onClick, Modifier modifier, boolean selected,
                                  boolean enabled, float horizontalPadding, float verticalPadding, Composer composer,
                                  int changed) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        Modifier clickable = base.then(new ClickableElement(enabled, null, null, onClick));
        Function2<Object, Object, Object> label = (c, flags) -> {
            Text.text(text, EmptyModifier.INSTANCE, 0L, 0L, null, null, 0L, null, null, 0L, 0, true, 0, 0, null,
                    (Composer) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.Center, false), clickable, label);
    }
}
