/*
 * Renders its text through Text.annotated when the composer invokes it. Colour and line height are
 * passed directly, and the style is passed as given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Content of a selection container: the annotated text with its style, colour, alignment, line
 * height and max lines (a composable lambda).
 */
public final class SelectablePlainTextContent implements Function2<Object, Object, Object> {
    public final long lineHeight;
    public final TextStyle style;
    public final int maxLines;
    public final AnnotatedText text;
    public final Modifier modifier;
    public final long color;
    public final TextAlignment textAlign;

    public SelectablePlainTextContent(long lineHeight, TextStyle style, int maxLines, AnnotatedText text,
                                      Modifier modifier, long color, TextAlignment textAlign) {
        this.lineHeight = lineHeight;
        this.style = style;
        this.maxLines = maxLines;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textAlign = textAlign;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // An uncapped maxLines of Integer.MAX_VALUE passes 1 as the argument after lineHeight, and
        // any smaller cap passes 2. The changed flags are not forwarded; 0 is passed in their
        // place.
        Text.annotated(text, modifier, color, 0L, 0L, textAlign, lineHeight, maxLines != Integer.MAX_VALUE ? 2 : 1,
                true, maxLines, 1, null, null, style, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
