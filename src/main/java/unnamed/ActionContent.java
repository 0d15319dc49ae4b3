// The shown text of a transformed text input (ScopedAction's restart target): the transformed text as a text node.
package unnamed;

public final class ActionContent {
    private ActionContent() {
    }

    public static void render(TransformedText text, String key, Modifier modifier, Object onDrag, Object onDragStart,
            float touchSlop, Composer composer, int changed) {
        composer.startReplaceGroup(0xac7_0001);
        UiKit.text(composer, text == null ? "" : String.valueOf(text.text));
        composer.endReplaceGroup();
    }
}
