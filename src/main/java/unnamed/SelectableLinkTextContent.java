// The selectable text of MarkdownText with links: the annotated text in the given style and colour (links tapped
// through the modifier's tap handler); its layout goes to the layout state.
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda taking the composer and the changed flags; the flags are ignored and 0 is
 * passed on.
 */
public final class SelectableLinkTextContent implements Function2 {
    public final TextStyle style;
    public final long color;
    public final int maxLines;
    public final AnnotatedText text;
    public final Modifier modifier;
    public final TextAlignment textAlign;
    public final MutableState layoutState;

    public SelectableLinkTextContent(TextStyle style, long color, int maxLines, AnnotatedText text, Modifier modifier,
            TextAlignment textAlign, MutableState layoutState) {
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.layoutState = layoutState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Builds the coloured style that goes to Text.annotated as its style argument.
        TextStyle colored = TextStyle.copy(style, color, 0L, null, null, 0L, 0L, null, 16777214);
        // Stores each layout result in layoutState, so code reading that state sees the latest
        // layout.
        Function1<Object, Object> onLayout = result -> {
            layoutState.setValue(result);
            return Unit.INSTANCE;
        };
        // The colour argument is 0 because colour travels in the copied style. The argument after
        // lineHeight is 1 when maxLines is Integer.MAX_VALUE and 2 for any smaller cap.
        Text.annotated(text, modifier, 0L, 0L, 0L, textAlign, 0L, maxLines != Integer.MAX_VALUE ? 2 : 1, false,
                maxLines, 0, null, onLayout, colored, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
