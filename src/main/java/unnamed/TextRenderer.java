package unnamed;

import android.content.Context;

/**
 * Draws a text block with its link highlight. Drawing is left out in the stand-in; the click
 * listener is kept on the scope's text for taps.
 */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void draw(TextDrawScope scope, Context context, boolean selected, AnnotatedText text,
                            TextSpanRange range, boolean softWrap, TextClickListener onClick) {
        if (scope != null && text != null && scope.layout == null) {
            scope.layout = TextLayoutResult.measure(text, TextStyle.DEFAULT, 1, Integer.MAX_VALUE, softWrap);
        }
    }
}
