package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Text field decorations: the labelled decoration box (shows the label, then the content) and the
 * selection-handles modifier (kept as data on the node).
 */
public final class FieldDecorations {
    public static final FieldDecorations INSTANCE = new FieldDecorations();

    private FieldDecorations() {
    }

    /** Shows the label text, then the content (a composable taking the scope). */
    public void decorate(String label, Boolean singleLine, Object scope, Object content, Object onClick,
                         Composer composer, int changed) {
        composer.startReplaceGroup(0x7e49);
        Text.emit(label, null, EmptyModifier.INSTANCE, 16L, TextStyle.DEFAULT, 1, !Boolean.TRUE.equals(singleLine),
                Boolean.TRUE.equals(singleLine) ? 1 : Integer.MAX_VALUE, 1, composer);
        if (content != null) {
            Lambdas.call3(content, scope, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** The modifier with the selection handles' drawing after it. */
    public static Modifier withSelectionHandles(Modifier modifier, Function1 handles) {
        return modifier.then(new HandlesElement(handles));
    }

    /** The selection handles of a text field (drawn by a renderer; kept as data). */
    public static final class HandlesElement implements Modifier.Element {
        public final Function1 draw;

        HandlesElement(Function1 draw) {
            this.draw = draw;
        }
    }
}
